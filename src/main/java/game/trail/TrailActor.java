/*
 * Draws a fading, tapering ribbon along the points of a TrailState. The constructor sizes three
 * parallel arrays from the model's capacity, links itself as the state's owner, and picks a
 * coloring strategy from the avatar's trail style. Each l(dt) rebuilds edge, center and opacity
 * entries from the model buffer. s(batch, parentAlpha) then hands them to the strategy, which
 * emits them as one triangle strip through shapeRenderer. startColor and endColor are shared by
 * all strategies, and update(start, end) lets the colored ones rebuild the colors they derive.
 */
package game.trail;

import android.opengl.GLES20;

import c.c.a.q.h;
import c.c.a.q.l;
import c.c.a.q.t.f;
import c.c.a.s.n;

import com.fennorio.dtp2.avatar.AvatarTrail;

import app.game.Game;
import game.avatar.AvatarStyleManager;
import app.game.util.ColorUtils;

public class TrailActor extends c.c.a.u.a.b_2 {
    public final Game game;
    public final h camera;
    /**
     * Its model.buffer is the input to every l(dt), and the constructor sets its owner to this
     * actor.
     */
    public final TrailState trailData;
    /**
     * Parallel to leftVertices and rightVertices: even entries get a = 0 alongside the edge
     * points, odd entries a = 1 alongside the centerline points, and b carries the opacity.
     */
    public final c.c.a.v.a_2<n> alphas;
    /**
     * Even indices hold the left edge beside each centerline point, odd indices the centerline
     * point itself; the last written entry is the tip.
     */
    public final c.c.a.v.a_2<n> leftVertices;
    /**
     * Same layout as leftVertices, with the edge offset on the opposite side.
     */
    public final c.c.a.v.a_2<n> rightVertices;
    /**
     * Reused by l(dt) for the direction math so no object is allocated per frame.
     */
    public final n scratch;
    public final f shapeRenderer;

    public AvatarTrail trail;
    public l renderer;
    /**
     * Chosen once by createStrategy in the constructor; its draw() reads the arrays filled by
     * l(dt).
     */
    public Strategy strategy;

    public c.c.a.q.a_2 startColor;
    public c.c.a.q.a_2 endColor;

    public interface Strategy {
        void draw();

        void update(c.c.a.q.a_2 startColor, c.c.a.q.a_2 endColor);
    }

    public abstract class RenderStrategy implements Strategy {
        public RenderStrategy() {
        }

        @Override
        public void draw() {
            // Walks the left side forward and, below, the right side backward, so the strip goes
            // out along one edge and returns along the other to index 0; entries whose b() is true
            // are skipped.
            for (int i = 0; i < leftVertices.b; i++) {
                n vertex = leftVertices.get(i);
                if (vertex.b()) {
                    continue;
                }
                n alpha = alphas.get(i);
                c.c.a.q.a_2 color = pickSame(i, startColor, endColor);
                // Opacity comes from alpha.b rather than from the picked color, so every strategy
                // gets the same fade.
                shapeRenderer.b(color.J, color.K, color.L, alpha.b);
                shapeRenderer.d(alpha.a, 0);
                shapeRenderer.e(vertex.a, vertex.b, 0);
            }
            // Uses pickOpposite here, which lets a strategy color the right edge differently from
            // the left.
            for (int i = rightVertices.b - 1; i >= 0; i--) {
                n vertex = rightVertices.get(i);
                if (vertex.b()) {
                    continue;
                }
                n alpha = alphas.get(i);
                c.c.a.q.a_2 color = pickOpposite(i, startColor, endColor);
                shapeRenderer.b(color.J, color.K, color.L, alpha.b);
                shapeRenderer.d(alpha.a, 0);
                shapeRenderer.e(vertex.a, vertex.b, 0);
            }
        }

        /**
         * No-op by default; only ColoredStrategy and SegmentedStrategy rebuild derived colors
         * here.
         */
        @Override
        public void update(c.c.a.q.a_2 startColor, c.c.a.q.a_2 endColor) {
        }

        public abstract c.c.a.q.a_2 pickOpposite(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end);

        public abstract c.c.a.q.a_2 pickSame(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end);
    }

    /**
     * Overrides draw to emit nothing, so draw never reaches its null picks.
     */
    public class NoneStrategy extends RenderStrategy {
        public NoneStrategy() {
        }

        @Override
        public void draw() {
        }

        @Override
        public c.c.a.q.a_2 pickSame(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            return null;
        }

        @Override
        public c.c.a.q.a_2 pickOpposite(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            return null;
        }

    }

    /**
     * The left side always takes the start color and the right side always takes the end color.
     */
    public class ReverseStrategy extends RenderStrategy {
        public ReverseStrategy() {
        }

        @Override
        public c.c.a.q.a_2 pickOpposite(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            return end;
        }

        @Override
        public c.c.a.q.a_2 pickSame(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            return start;
        }
    }

    /**
     * Its odd-entry color is a copy of startColor that is passed endColor and 0.5f through c, and
     * it is rebuilt on every update.
     */
    public class BlendStrategy extends ColoredStrategy {
        public BlendStrategy() {
        }

        @Override
        public void rebuild(c.c.a.q.a_2 startColor, c.c.a.q.a_2 endColor) {
            c.c.a.q.a_2 color = new c.c.a.q.a_2(startColor);
            color.c(endColor, 0.5f);
            this.color = color;
        }
    }

    /**
     * Returns r on both sides for every index, ignoring start and end.
     */
    public class FixedStrategy extends RenderStrategy {
        public FixedStrategy() {
        }

        @Override
        public c.c.a.q.a_2 pickOpposite(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            return r;
        }

        @Override
        public c.c.a.q.a_2 pickSame(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            return r;
        }
    }

    /**
     * Both sides use start on even (edge) entries and end on odd (centerline) entries.
     */
    public class AlternatingStrategy extends RenderStrategy {
        public AlternatingStrategy() {
        }

        @Override
        public c.c.a.q.a_2 pickOpposite(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            return i % 2 != 0 ? end : start;
        }

        @Override
        public c.c.a.q.a_2 pickSame(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            return i % 2 == 0 ? start : end;
        }
    }

    public class GradientStrategy extends ColoredStrategy {
        public GradientStrategy() {
        }

        @Override
        public void rebuild(c.c.a.q.a_2 startColor, c.c.a.q.a_2 endColor) {
            // Builds the HSL midpoint of startColor and endColor; the result is a copy of endColor
            // that is then given new RGB values and alpha 1 through f.
            c.c.a.q.a_2 color = new c.c.a.q.a_2(endColor);

            ColorUtils.toHsl(startColor, ColorUtils.hsl);
            float h0 = ColorUtils.hsl[0];
            float v0 = ColorUtils.hsl[1];
            float l0 = ColorUtils.hsl[2];
            ColorUtils.toHsl(color, ColorUtils.hsl);
            float h1 = ColorUtils.hsl[0];
            float v1 = ColorUtils.hsl[1];
            float l1 = ColorUtils.hsl[2];

            float dh, dv, dl;

            //avoid crazy hue jumps when saturation is 0
            if (0 == v0) h0 = h1;
            // A color with zero saturation has no usable hue, so it borrows the other's; if both
            // are zero, both end up as the original h1 and dh is 0.
            if (0 == v1) h1 = h0;
            //h, s and l deltas
            dh = h1 - h0;
            dv = v1 - v0;
            dl = l1 - l0;
            //take the short path between hues
            if (Math.abs(dh) > 0.5f) dh = -(Math.signum(dh) * (1 - Math.abs(dh)));

            // Example: h0 = 0.9 and h1 = 0.1 give dh = -0.8, which flips to 0.2, so the hue
            // becomes 1.0 before normalizeComponent instead of 0.5.
            ColorUtils.hsl[0] = ColorUtils.normalizeComponent(h0 + .50f * dh, 1);
            ColorUtils.hsl[1] = ColorUtils.normalizeComponent(v0 + .50f * dv, 2);
            ColorUtils.hsl[2] = ColorUtils.normalizeComponent(l0 + .50f * dl, 3);

            ColorUtils.toRgb(ColorUtils.hsl[0], ColorUtils.hsl[1], ColorUtils.hsl[2], ColorUtils.rgb);
            // The rgb components are scaled by 1/255 and alpha is fixed at 1 before they are
            // passed to f.
            color.f(ColorUtils.rgb[0] / 255f, ColorUtils.rgb[1] / 255f, ColorUtils.rgb[2] / 255f, 1);

            this.color = color;
        }
    }

    /**
     * Colors both sides alike: entries before offset take start, the next segmentLength entries
     * step through the precomputed samples, and the rest take end.
     */
    public class SegmentedStrategy extends RenderStrategy {
        public final c.c.a.v.a_2<c.c.a.q.a_2> samples;
        public final float segmentLength;
        public final float inverseLength;
        public final int offset;

        public SegmentedStrategy(float segmentPercent, float segmentLength) {
            this.segmentLength = segmentLength;
            this.inverseLength = 1 / segmentLength;
            // This relies on leftVertices existing already, which holds because the outer
            // constructor fills the arrays before calling createStrategy.
            this.offset = c.c.a.s.g.k((leftVertices.b) * segmentPercent);
            samples = new c.c.a.v.a_2<>();
            // startColor and endColor are already set when the outer constructor reaches
            // createStrategy.
            rebuildSamples(startColor, endColor);
        }

        @Override
        public void update(c.c.a.q.a_2 startColor, c.c.a.q.a_2 endColor) {
            rebuildSamples(startColor, endColor);
        }

        @Override
        public c.c.a.q.a_2 pickOpposite(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            return pickSame(i, start, end);
        }

        @Override
        public c.c.a.q.a_2 pickSame(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            // Example for HALF_HALF (segmentLength 25): index offset + 3 returns samples[3], and
            // offset + 25 onward returns end.
            if (i < offset) {
                return start;
            } else if (i < offset + segmentLength) {
                return samples.get(i - offset);
            }
            return end;
        }

        public final void rebuildSamples(c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            samples.clear();
            // With segmentLength 25, inverseLength is 0.04, so sample i is made with weight i *
            // 0.04, running from 0 up to 0.96.
            for (int i = 0; i < segmentLength; i++) {
                c.c.a.q.a_2 sample = new c.c.a.q.a_2(start);
                sample.c(end, i * inverseLength);
                samples.a(sample);
            }
        }
    }

    /**
     * Even entries use start on the left and end on the right, and odd (centerline) entries use
     * the color built by rebuild.
     */
    public abstract class ColoredStrategy extends RenderStrategy {
        public c.c.a.q.a_2 color;

        public ColoredStrategy() {
            // Runs the subclass rebuild before subclass field initializers, so rebuild may use
            // only the outer startColor and endColor, which are already set.
            rebuild(startColor, endColor);
        }

        @Override
        public void update(c.c.a.q.a_2 startColor, c.c.a.q.a_2 endColor) {
            rebuild(startColor, endColor);
        }

        public abstract void rebuild(c.c.a.q.a_2 startColor, c.c.a.q.a_2 endColor);

        @Override
        public c.c.a.q.a_2 pickOpposite(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            return i % 2 == 0 ? end : color;
        }

        @Override
        public c.c.a.q.a_2 pickSame(int i, c.c.a.q.a_2 start, c.c.a.q.a_2 end) {
            return i % 2 == 0 ? start : color;
        }
    }

    public TrailActor(Game game, h camera, TrailState trailData, AvatarStyleManager styleManager, f shapeRenderer) {
        this.game = game;
        this.camera = camera;
        this.trailData = trailData;

        this.startColor = new c.c.a.q.a_2(styleManager.getSecondaryColor().getColor());
        this.endColor = new c.c.a.q.a_2(styleManager.getPrimaryColor().getColor());

        this.trail = styleManager.getTrail();
        this.renderer = game.getTrailRenderer(trail);

        // l(dt) writes entries 2i and 2i + 1 per segment plus a tip at 2 * (visible - 1), so 2 *
        // (capacity - 1) + 1 entries fit a buffer of capacity points; capacity 120 gives 239.
        final int maxTrailPoints = trailData.model.capacity;
        int quadruple = (maxTrailPoints - 1) * 2;
        int pointCount = quadruple + 1;
        alphas = new c.c.a.v.a_2<>(true, pointCount);
        fillPoints(alphas, pointCount);
        leftVertices = new c.c.a.v.a_2<>(true, pointCount);
        fillPoints(leftVertices, pointCount);
        rightVertices = new c.c.a.v.a_2<>(true, pointCount);
        fillPoints(rightVertices, pointCount);
        scratch = new n();

        this.shapeRenderer = shapeRenderer;

        // Back-link from the shared state to this actor.
        trailData.owner = this;

        // Must follow the array and color setup above, because the SegmentedStrategy and
        // ColoredStrategy constructors read leftVertices, startColor and endColor.
        strategy = createStrategy(trail);
        r.g(startColor);
        updateColors();
    }

    // The strategy is picked by the trail.
    public final Strategy createStrategy(AvatarTrail trail) {
        // A null trail makes this switch throw NullPointerException.
        switch (trail) {
            case NONE:
                return new NoneStrategy();
            case VERTICAL_GRADIENT:
                return new BlendStrategy();
            case BLINKING:
                return new FixedStrategy();
            case BICOLOR:
                return new AlternatingStrategy();
            case HALF_HALF:
                // HALF_HALF starts its blend at 20% of the array length and spans 25 entries;
                // TUBULAR starts at 15% and spans 20.
                return new SegmentedStrategy(0.20f, 25);
            case TUBULAR:
                return new SegmentedStrategy(0.15f, 20);
            case DUAL:
                return new ReverseStrategy();
            // TRIPLE shares AlternatingStrategy with BICOLOR.
            case TRIPLE:
                return new AlternatingStrategy();
            case VERTICAL_HSL_GRAD:
                return new GradientStrategy();
        }
        // Any trail added later ends here.
        throw new IllegalArgumentException("Unhandled trail renderer for " + trail);
    }

    public final void fillPoints(c.c.a.v.a_2<n> points, int count) {
        for (int i = 0; i < count; i++) {
            points.a(new n());
        }
    }

    public final void updateColors() {
        // Only BLINKING treats differing start and end colors specially.
        switch (this.trail) {
            case BLINKING:
                p();
                // When the colors differ, both go with 0.6f through the c.b.c.a_2 helpers and the
                // result is passed to m; equal colors take the same r.g(startColor) path as every
                // other trail.
                if (!startColor.equals(endColor)) {
                    m(c.b.c.a_2.j(
                            c.b.c.a_2.A(c.b.c.a_2.d(startColor, .6f, c.c.a.s.e_2.c_4),
                                    c.b.c.a_2.d(endColor, .6f, c.c.a.s.e_2.c_4)))
                    );
                } else {
                    r.g(startColor);
                }
                break;
            default:
                r.g(startColor);
                break;
        }
    }

    @Override
    public void l(float dt) {
        super.l(dt);
        // NONE trails skip the rebuild, and s() draws nothing for them either.
        if (trail == AvatarTrail.NONE) {
            return;
        }

        c.c.a.v.a_2<n> vertices = trailData.model.buffer;
        // Fewer than two buffer entries cannot form a segment, so the arrays keep their previous
        // contents.
        if (vertices.b < 2) {
            return;
        }

        c.c.a.v.a_2<n> alphas = this.alphas;
        c.c.a.v.a_2<n> leftVertices = this.leftVertices;
        c.c.a.v.a_2<n> rightVertices = this.rightVertices;

        int t = 0;
        // Counts points whose b() is false. The loop below then walks only those points, in
        // order.
        for (int z = 0; z < vertices.b; z++) {
            n vertex = vertices.get(z);
            if (vertex.b()) {
                continue;
            }
            t++;
        }

        int visible = t;
        int i;
        n curr, next, tmp;
        float width, alpha;
        tmp = scratch;
        // j holds the buffer index of the current visible point; with no visible points it stays
        // 0.
        int j = visible > 0 ? nextVisible(vertices, 0) : 0;
        for (i = 0; i < visible - 1; i++) {
            curr = vertices.get(j);
            // After i + 1 visible points have been used, i < visible - 1 guarantees that another
            // visible point follows.
            j = nextVisible(vertices, j + 1);
            next = vertices.get(j);
            tmp.c(curr);
            tmp.a -= next.a;
            tmp.b -= next.b;
            // tmp's a and b now have next's subtracted; dividing by their length gives a unit
            // direction, and a zero length leaves them unchanged instead of dividing by zero.
            float len = (float) Math.sqrt(tmp.a * tmp.a + tmp.b * tmp.b);
            if (len != 0) {
                tmp.a /= len;
                tmp.b /= len;
            }
            // (-b, a) turns the direction a quarter turn, giving the sideways offset for the two
            // edges.
            float ox = -tmp.b;
            float oy = tmp.a;
            tmp.a = ox;
            tmp.b = oy;

            // Width falls linearly from 46; with visible = 10, i = 0 gives 46 and i = 5 gives 23.
            width = 46 * (1 - (float) i / (float) visible);
            float halfWidth = width / 2;
            // The first four segments stay fully opaque, then fade; visible = 10 and i = 7 give 1
            // - 3/6 = 0.5. The divisor is used only when i >= 4, which needs visible >= 6, so it
            // is never zero.
            alpha = i < 4 ? 1 : 1 - (float) (i - 4) / (visible - 4);

            tmp.a *= halfWidth;
            tmp.b *= halfWidth;
            // Left edge: the centerline point plus the half-width offset.
            n q0 = leftVertices.get(i * 2);
            q0.a = curr.a + tmp.a;
            q0.b = curr.b + tmp.b;

            // Negating the offset mirrors it for the right edge.
            tmp.a *= -1;
            tmp.b *= -1;
            n q1 = rightVertices.get(i * 2);
            q1.a = curr.a + tmp.a;
            q1.b = curr.b + tmp.b;

            n alphaPoint = alphas.get(i * 2);
            alphaPoint.a = 0;
            alphaPoint.b = alpha;

            // Odd entries on both sides are set from curr through c and pair with alpha a = 1.
            leftVertices.get((i * 2) + 1).c(curr);
            rightVertices.get((i * 2) + 1).c(curr);

            alphaPoint = alphas.get((i * 2) + 1);
            alphaPoint.a = 1;
            alphaPoint.b = alpha;
        }

        // After the loop, i = visible - 1 and j is the last visible point, which becomes the tip
        // with opacity 0; with no visible points this uses index 0 and buffer entry 0.
        leftVertices.get(i * 2).c(vertices.get(j));
        rightVertices.get(i * 2).c(vertices.get(j));

        n alphaPoint = alphas.get(i * 2);
        alphaPoint.a = 0;
        alphaPoint.b = 0;
    }

    private int nextVisible(c.c.a.v.a_2<n> vertices, int from) {
        // Callers only ask when a visible point is known to remain at or after from, so the scan
        // stops inside the buffer.
        while (vertices.get(from).b()) {
            from++;
        }
        return from;
    }

    @Override
    public void s(c.c.a.q.r.a_2 batch, float parentAlpha) {
        if (!g_2 || trail == AvatarTrail.NONE) {
            return;
        }
        if (leftVertices.b <= 0 && rightVertices.b <= 0) {
            return;
        }

        // The batch passed in must be a c.c.a.q.r.l, or this cast throws ClassCastException.
        final c.c.a.q.r.l spriteBatch = (c.c.a.q.r.l) batch;

        // spriteBatch.o() here and spriteBatch.f() at the end bracket the raw GL calls and the
        // shapeRenderer drawing.
        spriteBatch.o();
        GLES20.glEnable(GLES20.GL_BLEND);
        // Standard source-alpha blending lets the per-entry opacity from alphas fade the ribbon.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        renderer.n();
        shapeRenderer.m.d(camera.f);
        // primitive type of the following vertices
        shapeRenderer.a = GLES20.GL_TRIANGLE_STRIP;
        strategy.draw();
        shapeRenderer.c();
        spriteBatch.f();
    }
}
