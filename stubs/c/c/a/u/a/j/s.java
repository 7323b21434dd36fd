// Stand-in for libGDX's scene2d Table (ProGuard name c.c.a.u.a.j.s), the root of the Table names: a Group that places
// its children in rows and columns of cells. Fields: P cellDefaults, S sizeInvalid, f0/g0/h0/i0 padTop/Left/Bottom/
// Right, j0 align. Methods: j0 add, i0 add(), z0 row, y0 pad, A0 setBackground, h0 pack, e layout, B0 top.
package c.c.a.u.a.j;

import c.c.a.q.r.Batch;
import c.c.a.u.a.b_2;
import c.c.a.u.a.k.g;
import java.util.ArrayList;

/**
 * Sizes columns and rows from the cells' preferred sizes plus padding, then places each actor in
 * its cell by fill and alignment. Unlike libGDX's Table it has no cell spacing, uniform sizing,
 * column defaults, debug lines or background insets.
 */
public class s extends c.c.a.u.a.e_2 {
    public final c_2 P = newCell(true);
    public boolean S = true;
    public y f0 = y.ZERO, g0 = y.ZERO, h0 = y.ZERO, i0 = y.ZERO;
    public int j0 = 1;
    public g background;
    public final ArrayList<c_2<?>> cells = new ArrayList<>();
    private c_2 rowDefaults;
    private boolean needsLayout = true;
    private float prefW, prefH;

    public s() {
        f_3 = c.c.a.u.a.Touchable.childrenOnly;
    }

    /** A new cell of this table's Cell name; the defaults cell holds every property. */
    protected c_2 newCell(boolean defaults) {
        return defaults ? new c_2<>().initDefaults() : new c_2<>();
    }

    static float prefWidthOf(b_2 actor) {
        if (actor == null) return 0;
        if (actor instanceof s) return ((s) actor).getPrefWidth();
        if (actor instanceof h) return ((h) actor).getPrefWidth();
        if (actor instanceof e_2) return ((e_2) actor).getPrefWidth();
        if (actor instanceof n) return ((n) actor).getPrefWidth();
        // Any other actor counts with its current size, whereas libGDX asks every Layout widget
        // for its preferred size.
        return actor.k_2;
    }

    static float prefHeightOf(b_2 actor) {
        if (actor == null) return 0;
        if (actor instanceof s) return ((s) actor).getPrefHeight();
        if (actor instanceof h) return ((h) actor).getPrefHeight();
        if (actor instanceof e_2) return ((e_2) actor).getPrefHeight();
        if (actor instanceof n) return ((n) actor).getPrefHeight();
        return actor.l;
    }

    static void validateActor(b_2 actor) {
        if (actor instanceof s) ((s) actor).validate();
        else if (actor instanceof n) ((n) actor).validate();
        else if (actor instanceof h) ((h) actor).e();
    }

    // cells

    /** add(actor) */
    @SuppressWarnings("unchecked")
    public <T extends b_2> c_2<T> j0(T actor) {
        c_2<T> cell = newCell(false);
        cell.merge(P);
        cell.merge(rowDefaults);
        cell.actor = actor;
        if (!cells.isEmpty() && cells.get(cells.size() - 1).endRow) {
            cell.row = cells.get(cells.size() - 1).row + 1;
        } else if (!cells.isEmpty()) {
            cell.row = cells.get(cells.size() - 1).row;
        }
        cells.add(cell);
        if (actor != null) super.addActor(actor);
        invalidateHierarchy();
        return cell;
    }

    public <T extends b_2> c_2<T> add(T actor) {
        return j0(actor);
    }

    /** add(): an empty cell */
    public c_2 i0() {
        return j0(null);
    }

    /** row(): ends the row; the returned cell holds defaults for the next row's cells. */
    public c_2 z0() {
        if (!cells.isEmpty()) cells.get(cells.size() - 1).endRow = true;
        rowDefaults = newCell(false);
        invalidate();
        return rowDefaults;
    }

    public c_2 row() {
        return z0();
    }

    public c_2 defaults() {
        return P;
    }

    /** pad(all) */
    public s y0(float pad) {
        f0 = g0 = h0 = i0 = y.g.b(pad);
        S = true;
        invalidateHierarchy();
        return this;
    }

    public s pad(float pad) {
        return y0(pad);
    }

    /** setBackground */
    public void A0(g drawable) {
        if (background == drawable) return;
        background = drawable;
        invalidateHierarchy();
    }

    public void setBackground(g drawable) {
        A0(drawable);
    }

    /** top(): aligns the table's content to the top. */
    public s B0() {
        j0 = (j0 | 2) & ~4;
        invalidate();
        return this;
    }

    @Override
    public boolean removeActor(b_2 actor, boolean unfocus) {
        if (!super.removeActor(actor, unfocus)) return false;
        for (c_2<?> cell : cells) {
            if (cell.actor == actor) cell.actor = null;
        }
        invalidate();
        return true;
    }

    @Override
    public void clearChildren() {
        for (c_2<?> cell : cells) cell.actor = null;
        cells.clear();
        rowDefaults = null;
        super.clearChildren();
        invalidate();
    }

    @Override
    public void clear() {
        super.clear();
        clearChildren();
    }

    // layout

    public void invalidate() {
        needsLayout = true;
        S = true;
    }

    public void invalidateHierarchy() {
        invalidate();
        for (c.c.a.u.a.e_2 p = b; p != null; p = p.b) {
            if (p instanceof s) ((s) p).invalidate();
        }
    }

    @Override
    protected void sizeChanged() {
        needsLayout = true;
    }

    public void validate() {
        if (needsLayout || S) {
            needsLayout = false;
            e();
        }
    }

    /** pack(): sizes the table to its preferred size and lays it out. */
    public void h0() {
        L(getPrefWidth(), getPrefHeight());
        validate();
    }

    public void pack() {
        h0();
    }

    private float[] colWidths = new float[0], rowHeights = new float[0];

    private void computeSize() {
        if (!S) return;
        S = false;
        int cols = 0, rows = 0, col = 0;
        for (c_2<?> cell : cells) {
            cell.column = col;
            col += cell.colspan == null ? 1 : cell.colspan;
            cols = Math.max(cols, col);
            rows = Math.max(rows, cell.row + 1);
            if (cell.endRow) col = 0;
        }
        colWidths = new float[cols];
        rowHeights = new float[rows];
        for (c_2<?> cell : cells) {
            validateActor(cell.actor);
            int span = cell.colspan == null ? 1 : cell.colspan;
            float w = cell.prefW() + cell.padLeft() + cell.padRight();
            float h = cell.prefH() + cell.padTop() + cell.padBottom();
            rowHeights[cell.row] = Math.max(rowHeights[cell.row], h);
            if (span == 1) colWidths[cell.column] = Math.max(colWidths[cell.column], w);
        }
        for (c_2<?> cell : cells) {
            int span = cell.colspan == null ? 1 : cell.colspan;
            if (span <= 1) continue;
            float w = cell.prefW() + cell.padLeft() + cell.padRight(), have = 0;
            for (int c = cell.column; c < cell.column + span && c < cols; c++) have += colWidths[c];
            if (w > have) {
                for (int c = cell.column; c < cell.column + span && c < cols; c++) colWidths[c] += (w - have) / span;
            }
        }
        float w = g0.a(this) + i0.a(this), h = f0.a(this) + h0.a(this);
        for (float c : colWidths) w += c;
        for (float r : rowHeights) h += r;
        if (background != null) {
            w = Math.max(w, background.b());
            h = Math.max(h, background.a());
        }
        prefW = w;
        prefH = h;
    }

    public float getPrefWidth() {
        computeSize();
        return prefW;
    }

    public float getPrefHeight() {
        computeSize();
        return prefH;
    }

    public float getMinWidth() {
        // Minimum equals preferred here; libGDX's Table works out minimum sizes separately from
        // the cells' min widths and heights.
        return getPrefWidth();
    }

    public float getMinHeight() {
        return getPrefHeight();
    }

    /** layout(): places the cells' actors. */
    @Override
    public void e() {
        S = true;
        computeSize();
        int cols = colWidths.length, rows = rowHeights.length;
        float[] cw = colWidths.clone(), rh = rowHeights.clone();
        float padL = g0.a(this), padT = f0.a(this);
        float innerW = k_2 - padL - i0.a(this), innerH = l - padT - h0.a(this);
        float usedW = 0, usedH = 0;
        for (float c : cw) usedW += c;
        for (float r : rh) usedH += r;
        boolean[] expandCol = new boolean[cols], expandRow = new boolean[rows];
        int nCols = 0, nRows = 0;
        for (c_2<?> cell : cells) {
            int span = cell.colspan == null ? 1 : cell.colspan;
            if (cell.B != null && cell.B > 0 && span == 1 && !expandCol[cell.column]) {
                expandCol[cell.column] = true;
                nCols++;
            }
            if (cell.expandY != null && cell.expandY > 0 && !expandRow[cell.row]) {
                expandRow[cell.row] = true;
                nRows++;
            }
        }
        if (nCols > 0 && innerW > usedW) {
            // Extra width is split evenly among the expanded columns. libGDX weights the split by
            // each column's expandX value, so expandX 2 and 1 would share it 2:1 there but equally
            // here; rows behave the same way.
            for (int c = 0; c < cols; c++) if (expandCol[c]) cw[c] += (innerW - usedW) / nCols;
            usedW = innerW;
        }
        if (nRows > 0 && innerH > usedH) {
            for (int r = 0; r < rows; r++) if (expandRow[r]) rh[r] += (innerH - usedH) / nRows;
            usedH = innerH;
        }
        float startX = padL, top = l - padT;
        if ((j0 & 8) == 0) startX += (j0 & 16) != 0 ? innerW - usedW : (innerW - usedW) / 2;
        if ((j0 & 2) == 0) top -= (j0 & 4) != 0 ? innerH - usedH : (innerH - usedH) / 2;
        float[] colX = new float[cols + 1], rowY = new float[rows + 1];
        colX[0] = startX;
        for (int c = 0; c < cols; c++) colX[c + 1] = colX[c] + cw[c];
        rowY[0] = top;
        for (int r = 0; r < rows; r++) rowY[r + 1] = rowY[r] - rh[r];
        for (c_2<?> cell : cells) {
            int span = cell.colspan == null ? 1 : cell.colspan;
            int end = Math.min(cols, cell.column + span);
            cell.cellX = colX[cell.column];
            cell.cellWidth = colX[end] - cell.cellX;
            cell.cellY = rowY[cell.row + 1];
            cell.cellHeight = rh[cell.row];
            b_2 actor = cell.actor;
            if (actor == null) continue;
            float areaX = cell.cellX + cell.padLeft(), areaW = cell.cellWidth - cell.padLeft() - cell.padRight();
            float areaY = cell.cellY + cell.padBottom(), areaH = cell.cellHeight - cell.padTop() - cell.padBottom();
            float w = cell.y_2 != null && cell.y_2 > 0 ? areaW * cell.y_2 : Math.min(cell.prefW(), areaW);
            float h = cell.fillY != null && cell.fillY > 0 ? areaH * cell.fillY : Math.min(cell.prefH(), areaH);
            if (cell.maxWidth != null && cell.maxWidth > 0) w = Math.min(w, cell.maxWidth);
            int align = cell.A == null ? 1 : cell.A;
            float x = (align & 8) != 0 ? areaX : (align & 16) != 0 ? areaX + areaW - w : areaX + (areaW - w) / 2;
            float y = (align & 4) != 0 ? areaY : (align & 2) != 0 ? areaY + areaH - h : areaY + (areaH - h) / 2;
            // Positions and sizes are set unrounded, whereas libGDX's Table rounds them by
            // default.
            actor.E(x, y, w, h);
            validateActor(actor);
        }
    }

    @Override
    public void act(float delta) {
        validate();
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        if (background != null) background.e(batch, i, j, k_2, l);
        super.draw(batch, parentAlpha);
    }
}
