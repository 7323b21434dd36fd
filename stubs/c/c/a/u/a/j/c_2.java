// Stand-in for libGDX's scene2d Cell (ProGuard name c.c.a.u.a.j.c_2), the root of the Cell names. Setters chain.
// Fields u,v,w,x padTop/Left/Bottom/Right, y_2 fillX, A align, B expandX; statics b onef, d onei, e centeri.
// Properties left null take the table's defaults when the cell is added.
package c.c.a.u.a.j;

import c.c.a.u.a.b_2;

/**
 * A cell's layout properties, set by chaining calls; properties left null get the table's defaults
 * when the cell is added. Unlike libGDX's Cell it has no maxHeight and no spacing, so a preferred
 * height is only raised by minHeight and never capped.
 */
public class c_2<T extends b_2> {
    public static final Float b = 1f, zerof = 0f;
    public static final Integer d = 1, e = 1, zeroi = 0;

    public T actor;
    public y u, v, w, x;
    public Float y_2, fillY, prefWidth, prefHeight, maxWidth, minWidth, minHeight;
    public Integer A, B, expandY, colspan;
    public boolean endRow;
    // filled by Table.layout
    public int column, row;
    public float cellX, cellY, cellWidth, cellHeight;

    public c_2() {
    }

    /** Gives every property its default (a table's cellDefaults). */
    public c_2<T> initDefaults() {
        u = v = w = x = y.ZERO;
        y_2 = fillY = zerof;
        A = e;
        B = expandY = zeroi;
        colspan = d;
        return this;
    }

    /** Copies the properties that are set in the other cell. */
    void merge(c_2<?> o) {
        if (o == null) return;
        if (o.u != null) u = o.u;
        if (o.v != null) v = o.v;
        if (o.w != null) w = o.w;
        if (o.x != null) x = o.x;
        if (o.y_2 != null) y_2 = o.y_2;
        if (o.fillY != null) fillY = o.fillY;
        if (o.prefWidth != null) prefWidth = o.prefWidth;
        if (o.prefHeight != null) prefHeight = o.prefHeight;
        if (o.maxWidth != null) maxWidth = o.maxWidth;
        if (o.minWidth != null) minWidth = o.minWidth;
        if (o.minHeight != null) minHeight = o.minHeight;
        if (o.A != null) A = o.A;
        if (o.B != null) B = o.B;
        if (o.expandY != null) expandY = o.expandY;
        if (o.colspan != null) colspan = o.colspan;
    }

    public T getActor() {
        return actor;
    }

    /** size(w, h) */
    public c_2<T> u(float width, float height) {
        prefWidth = width;
        prefHeight = height;
        return this;
    }

    public c_2<T> size(float width, float height) {
        return u(width, height);
    }

    /** size(s) */
    public c_2<T> t(float size) {
        return u(size, size);
    }

    public c_2<T> size(float size) {
        return t(size);
    }

    /** width */
    public c_2<T> w(float width) {
        prefWidth = width;
        return this;
    }

    public c_2<T> width(float width) {
        return w(width);
    }

    /** height */
    public c_2<T> h(float height) {
        prefHeight = height;
        return this;
    }

    public c_2<T> height(float height) {
        return h(height);
    }

    /** maxWidth */
    public c_2<T> j(float width) {
        maxWidth = width;
        return this;
    }

    /** minWidth */
    public c_2<T> l(float width) {
        minWidth = width;
        return this;
    }

    /** colspan */
    public c_2<T> b(int span) {
        colspan = span;
        return this;
    }

    public c_2<T> colspan(int span) {
        return b(span);
    }

    /** pad */
    public c_2<T> m(float pad) {
        u = v = w = x = y.g.b(pad);
        return this;
    }

    /** padBottom */
    public c_2<T> n(float pad) {
        w = y.g.b(pad);
        return this;
    }

    /** padLeft */
    public c_2<T> o(float pad) {
        v = y.g.b(pad);
        return this;
    }

    /** padRight */
    public c_2<T> p(float pad) {
        x = y.g.b(pad);
        return this;
    }

    /** padTop */
    public c_2<T> q(float pad) {
        u = y.g.b(pad);
        return this;
    }

    public c_2<T> padTop(float pad) {
        return q(pad);
    }

    /** expand */
    public c_2<T> d() {
        B = expandY = d;
        return this;
    }

    public c_2<T> expand() {
        return d();
    }

    /** fill */
    public c_2<T> e() {
        y_2 = fillY = b;
        return this;
    }

    public c_2<T> fill() {
        return e();
    }

    /** grow: expand and fill */
    public c_2<T> f() {
        return d().e();
    }

    public c_2<T> grow() {
        return f();
    }

    /** growX */
    public c_2<T> g() {
        B = d;
        y_2 = b;
        return this;
    }

    /** left */
    public c_2<T> i() {
        // With no alignment set, this gives center (1) rather than left, where libGDX's Cell would
        // set plain left; right and top below behave the same way.
        A = (A == null ? 1 : A | 8) & ~16;
        return this;
    }

    /** right */
    public c_2<T> r() {
        A = (A == null ? 1 : A | 16) & ~8;
        return this;
    }

    /** top */
    public c_2<T> v() {
        A = (A == null ? 1 : A | 2) & ~4;
        return this;
    }

    float padTop() {
        return u == null ? 0 : u.a(actor);
    }

    float padLeft() {
        return v == null ? 0 : v.a(actor);
    }

    float padBottom() {
        return w == null ? 0 : w.a(actor);
    }

    float padRight() {
        return x == null ? 0 : x.a(actor);
    }

    float prefW() {
        float pref = prefWidth != null ? prefWidth : s.prefWidthOf(actor);
        if (minWidth != null) pref = Math.max(pref, minWidth);
        if (maxWidth != null && maxWidth > 0) pref = Math.min(pref, maxWidth);
        return pref;
    }

    float prefH() {
        float pref = prefHeight != null ? prefHeight : s.prefHeightOf(actor);
        if (minHeight != null) pref = Math.max(pref, minHeight);
        return pref;
    }
}
