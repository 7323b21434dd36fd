// Stand-in for libGDX's scene2d ScrollPane (ProGuard name c.c.a.u.a.j.n), the root of the ScrollPane names: holds one
// widget sized to at least the pane, with scroll amounts clamped to maxX/maxY. Dragging scrolls it; no fling physics.
// Flags p0 scrollX-enabled?, q0, z, X are kept; a0 amountY, b0 maxY (as the code reads them).
package c.c.a.u.a.j;

import c.c.a.u.a.b_2;

/**
 * Holds one widget sized to at least the pane and scrolls it by dragging, with amounts clamped to
 * 0..maxX and 0..maxY. Unlike libGDX's ScrollPane it has no fling, scroll bars, mouse-wheel
 * scrolling or smoothing, and this class reads none of the fling, fade, smoothing or clip
 * settings.
 */
public class n extends c.c.a.u.a.e_2 {
    /** ScrollPaneStyle */
    public static class a_2 {
    }

    public final a_2 style;
    public b_2 content;
    public boolean p0, q0, z, X;
    public float a0, b0;
    public float scrollX, scrollY, maxX, maxY;
    public float flingTime = 1;
    public boolean fadeScrollBars = true, smoothScrolling = true, clip = true, dragging;
    private float lastX, lastY;
    private boolean needsLayout = true;

    public n(b_2 widget, a_2 style) {
        this.style = style;
        content = widget;
        if (widget != null) S(widget);
        n(new c.c.a.u.a.g() {
            @Override
            public boolean i(c.c.a.u.a.f event, float x, float y, int pointer, int button) {
                lastX = x;
                lastY = y;
                return true;
            }

            @Override
            public void j(c.c.a.u.a.f event, float x, float y, int pointer) {
                if (!dragging && n.this.a != null) n.this.a.cancelTouchFocusExcept(this, n.this);
                dragging = true;
                scrollX = clamp(scrollX - (x - lastX), maxX);
                scrollY = clamp(scrollY + (y - lastY), maxY);
                lastX = x;
                lastY = y;
                position();
            }

            @Override
            public void k(c.c.a.u.a.f event, float x, float y, int pointer, int button) {
                dragging = false;
            }
        });
    }

    private static float clamp(float v, float max) {
        return Math.max(0, Math.min(max, v));
    }

    public void setFlingTime(float time) {
        flingTime = time;
    }

    public void setFadeScrollBars(boolean fade) {
        fadeScrollBars = fade;
    }

    public void setSmoothScrolling(boolean smooth) {
        smoothScrolling = smooth;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    /**
     * This equals scrollX because nothing eases toward the target amount.
     */
    public float getVisualScrollX() {
        return scrollX;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isFlinging() {
        return false;
    }

    public boolean isPanning() {
        return false;
    }

    public void invalidate() {
        needsLayout = true;
    }

    @Override
    protected void sizeChanged() {
        needsLayout = true;
    }

    public void validate() {
        if (needsLayout) {
            needsLayout = false;
            e();
        }
    }

    public float getPrefWidth() {
        return c.c.a.u.a.j.s.prefWidthOf(content);
    }

    public float getPrefHeight() {
        return c.c.a.u.a.j.s.prefHeightOf(content);
    }

    /** layout: the widget gets its preferred size, at least the pane's size. */
    @Override
    public void e() {
        if (content == null) return;
        float w = Math.max(k_2, c.c.a.u.a.j.s.prefWidthOf(content)), h = Math.max(l, c.c.a.u.a.j.s.prefHeightOf(content));
        content.L(w, h);
        c.c.a.u.a.j.s.validateActor(content);
        maxX = w - k_2;
        maxY = h - l;
        b0 = maxY;
        scrollX = clamp(scrollX, maxX);
        scrollY = clamp(scrollY, maxY);
        position();
    }

    private void position() {
        if (content != null) content.I(-scrollX, -maxY + scrollY);
    }

    @Override
    public void act(float delta) {
        validate();
        position();
        super.act(delta);
    }

    @Override
    public void draw(c.c.a.q.r.Batch batch, float parentAlpha) {
        validate();
        super.draw(batch, parentAlpha);
    }
}
