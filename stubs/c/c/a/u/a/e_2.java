// Stand-in for libGDX's scene2d Group (ProGuard name c.c.a.u.a.e_2), the root of the Group names:
// t children, x transform; S addActor, W clearChildren; acts, draws and hit-tests its children.
package c.c.a.u.a;

import c.c.a.q.r.Batch;

/**
 * The transform flag x is never read: children are drawn without the group's transform or position
 * offset, whereas libGDX's Group either applies its transform or, with transform off, offsets each
 * child by the group's position.
 */
public class e_2 extends b_2 {
    public final c.c.a.v.a_2<b_2> t = new c.c.a.v.a_2<>(true, 4);
    public boolean x = true;

    private b_2[] snapshot() {
        b_2[] copy = new b_2[t.b];
        for (int n = 0; n < t.b; n++) copy[n] = t.get(n);
        return copy;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Children removed earlier in this pass are skipped, while libGDX's Group acts every child
        // in its snapshot.
        for (b_2 child : snapshot()) if (child.b == this) child.l(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        drawChildren(batch, parentAlpha * r.M);
    }

    protected void drawChildren(Batch batch, float parentAlpha) {
        for (b_2 child : snapshot()) if (child.g_2 && child.b == this) child.s((c.c.a.q.r.a_2) batch, parentAlpha);
    }

    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && f_3 == Touchable.disabled) return null;
        if (!g_2) return null;
        c.c.a.s.n point = new c.c.a.s.n();
        for (int n = t.b - 1; n >= 0; n--) {
            b_2 child = t.get(n);
            point.a = x;
            point.b = y;
            child.parentToLocalCoordinates(point);
            b_2 hit = child.hit(point.a, point.b, touchable);
            if (hit != null) return hit;
        }
        return super.hit(x, y, touchable);
    }

    public void S(b_2 actor) {
        addActor(actor);
    }

    public void addActor(b_2 actor) {
        if (actor.b != null) {
            if (actor.b == this) return;
            actor.b.removeActor(actor, false);
        }
        t.a(actor);
        actor.b = this;
        actor.setStage(a);
        childrenChanged();
    }

    public void addActorAt(int index, b_2 actor) {
        if (actor.b != null) actor.b.removeActor(actor, false);
        if (index >= t.b) t.a(actor);
        else t.insert(index, actor);
        actor.b = this;
        actor.setStage(a);
        childrenChanged();
    }

    public boolean removeActor(b_2 actor) {
        return removeActor(actor, true);
    }

    public boolean removeActor(b_2 actor, boolean unfocus) {
        if (!t.s(actor, true)) return false;
        if (unfocus && a != null) a.unfocus(actor);
        actor.b = null;
        actor.setStage(null);
        childrenChanged();
        return true;
    }

    protected void childrenChanged() {
    }

    public void W() {
        clearChildren();
    }

    public void clearChildren() {
        for (b_2 child : snapshot()) {
            if (a != null) a.unfocus(child);
            child.b = null;
            child.setStage(null);
        }
        t.clear();
        childrenChanged();
    }

    @Override
    public void clear() {
        super.clear();
        clearChildren();
    }

    @Override
    public void setStage(h stage) {
        super.setStage(stage);
        for (int n = 0; n < t.b; n++) t.get(n).setStage(stage);
    }

    public c.c.a.v.a_2<b_2> getChildren() { return t; }

    public boolean hasChildren() { return t.b > 0; }

    public void setTransform(boolean transform) {
        x = transform;
    }

    @SuppressWarnings("unchecked")
    public <T extends b_2> T findActor(String name) {
        for (int n = 0; n < t.b; n++) if (name.equals(t.get(n).name)) return (T) t.get(n);
        for (int n = 0; n < t.b; n++) {
            b_2 child = t.get(n);
            if (child instanceof e_2) {
                b_2 found = ((e_2) child).findActor(name);
                if (found != null) return (T) found;
            }
        }
        return null;
    }
}
