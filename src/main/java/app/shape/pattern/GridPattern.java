/*
 * Lays out cols × rows copies of one shape in a grid centred on the body. The base class creates
 * cols·rows shapes. draw evaluates both spacing curves once per frame, then poses each copy at its
 * row-major slot, rotating the whole grid and every copy by the body's angle.
 */
package app.shape.pattern;

import app.motion.Curve;
import app.motion.Shape;

/** A cols × rows lattice centred on the body, spaced dx(t) by dy(t), turned by the body's angle. */
public class GridPattern extends PatternBase {

    public final int cols, rows;
    public final Curve dx, dy;

    public GridPattern(Builder builder) {
        super(builder.shape, builder.cols * builder.rows);
        cols = builder.cols;
        rows = builder.rows;
        dx = builder.dx;
        dy = builder.dy;
    }

    @Override
    protected Curve[] curves() {
        return new Curve[] {dx, dy};
    }

    @Override
    public void draw(float elapsed, float x, float y, float angle) {
        float sx = eval(dx, elapsed), sy = eval(dy, elapsed);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // Index r*cols + c walks the rows in order; offsets are centred, e.g. cols 3 puts
                // columns at -1, 0 and 1 times sx, and cols 4 at -1.5, -0.5, 0.5 and 1.5.
                place(shapes.get(r * cols + c), elapsed, x, y, angle,
                        (c - (cols - 1) / 2f) * sx, (r - (rows - 1) / 2f) * sy, angle);
            }
        }
    }

    public static class Builder {
        public final Shape shape;
        public final int cols, rows;
        public final Curve dx, dy;

        private Builder(Shape shape, int cols, int rows, Curve dx, Curve dy) {
            this.shape = shape;
            this.cols = cols;
            this.rows = rows;
            this.dx = dx;
            this.dy = dy;
        }

        public static Builder create(Shape shape, int cols, int rows, Curve dx, Curve dy) {
            return new Builder(shape, cols, rows, dx, dy);
        }

        /**
         * Same as create.
         */
        public static Builder of(Shape shape, int cols, int rows, Curve dx, Curve dy) {
            return create(shape, cols, rows, dx, dy);
        }
    }
}
