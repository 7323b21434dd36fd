// Stand-in for libGDX's scene2d Actor (ProGuard name c.c.a.u.a.b_2), the root of the Actor names: state, actions,
// listeners, hit test, and the act/draw/setter dispatch that reaches either spelling a subclass overrides, once.
// Fields: a stage, b parent, c_4 listeners, f_3 touchable (1 enabled, 2 disabled, 3 childrenOnly), g_2 visible,
// i/j x/y, k_2/l width/height, m_2/n_2 origin, o/p scale, q rotation, r color, s userObject.
package c.c.a.u.a;

import c.c.a.q.r.Batch;

/**
 * Keeps actor state and runs actions, listeners and coordinate maths much as libGDX does; draw is
 * reached only through a batch that also implements Batch, so one implementing only a_2 draws
 * nothing, where any libGDX batch would reach draw.
 */
public class b_2 {
    public h a;
    public e_2 b;
    public final c.c.a.v.a_2<EventListener> c_4 = new c.c.a.v.a_2<>(true, 4);
    public final c.c.a.v.a_2<EventListener> captureListeners = new c.c.a.v.a_2<>(true, 4);
    public final c.c.a.v.a_2<a_2> actions = new c.c.a.v.a_2<>(true, 4);
    public String name;
    public int f_3 = Touchable.enabled;
    public boolean g_2 = true;
    public float i, j, k_2, l, m_2, n_2, o = 1, p = 1, q;
    public final c.c.a.q.a_2 r = new c.c.a.q.a_2(1, 1, 1, 1);
    public Object s;

    // act: l(dt) -> act(dt), which runs the actions.
    public void l(float delta) {
        act(delta);
    }

    public void act(float delta) {
        for (int n = 0; n < actions.b; n++) {
            a_2 action = actions.get(n);
            if (action.b(delta) && n < actions.b) {
                int at = actions.get(n) == action ? n : actions.indexOf(action, true);
                if (at != -1) {
                    actions.removeIndex(at);
                    action.d((b_2) null);
                    n--;
                }
            }
        }
    }

    // draw: s(a_2) -> s(Batch) -> draw(Batch). Widgets do their work in draw(Batch).
    public void s(c.c.a.q.r.a_2 batch, float parentAlpha) {
        if (batch instanceof Batch) s((Batch) batch, parentAlpha);
    }

    public void s(Batch batch, float parentAlpha) {
        draw(batch, parentAlpha);
    }

    public void draw(Batch batch, float parentAlpha) {
    }

    /** hit: this actor when the local point is inside its bounds. */
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && f_3 != Touchable.enabled) return null;
        if (!g_2) return null;
        return x >= 0 && x < k_2 && y >= 0 && y < l ? this : null;
    }

    /** Sends the event to this actor's listeners (capture or normal, as the event says). */
    public boolean notify(Event event, boolean capture) {
        // Nothing checks event.target here, while libGDX's notify throws IllegalArgumentException
        // for a null target.
        c.c.a.v.a_2<EventListener> list = capture ? captureListeners : c_4;
        if (list.b == 0) return event.cancelled;
        event.listenerActor = this;
        event.capture = capture;
        if (event.stage == null) event.stage = a;
        Object[] copy = new Object[list.b];
        for (int n = 0; n < list.b; n++) copy[n] = list.get(n);
        for (Object o : copy) {
            EventListener listener = (EventListener) o;
            if (listener.handle(event)) {
                event.handle();
                if (event instanceof f) {
                    f ie = (f) event;
                    if (ie.type == f.Type.touchDown && ie.stage != null)
                        ie.stage.addTouchFocus(listener, this, ie.target, ie.pointer, ie.button);
                }
            }
        }
        return event.cancelled;
    }

    /** fire: capture from the root down to this actor, then bubble from this actor up. */
    public boolean fire(Event event) {
        if (event.stage == null) event.stage = a;
        event.target = this;
        c.c.a.v.a_2<e_2> ancestors = new c.c.a.v.a_2<>();
        for (e_2 g = b; g != null; g = g.b) ancestors.a(g);
        for (int n = ancestors.b - 1; n >= 0; n--) {
            ancestors.get(n).notify(event, true);
            if (event.stopped) return event.cancelled;
        }
        notify(event, true);
        if (event.stopped) return event.cancelled;
        notify(event, false);
        if (!event.bubbles || event.stopped) return event.cancelled;
        for (int n = 0; n < ancestors.b; n++) {
            ancestors.get(n).notify(event, false);
            if (event.stopped) return event.cancelled;
        }
        return event.cancelled;
    }

    /** Fires a ChangeEvent at this actor (what a Button does when it is clicked); true when a listener cancelled it. */
    public boolean fireChange() {
        return fire(new com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent());
    }

    public void setStage(h stage) {
        a = stage;
    }

    public h getStage() { return a; }

    public e_2 getParent() { return b; }

    public boolean hasParent() { return b != null; }

    // actions
    public void m(a_2 action) {
        addAction(action);
    }

    public void addAction(a_2 action) {
        action.d(this);
        actions.a(action);
    }

    public void removeAction(a_2 action) {
        if (actions.s(action, true)) action.d((b_2) null);
    }

    public boolean hasActions() { return actions.b > 0; }

    public void p() {
        clearActions();
    }

    public void clearActions() {
        for (int n = actions.b - 1; n >= 0; n--) actions.get(n).d((b_2) null);
        actions.clear();
    }

    public void clearListeners() {
        c_4.clear();
        captureListeners.clear();
    }

    public void clear() {
        clearActions();
        clearListeners();
    }

    // listeners
    public boolean o(EventListener listener) {
        return addListener(listener);
    }

    public boolean addListener(EventListener listener) {
        if (listener == null) throw new IllegalArgumentException("listener cannot be null.");
        if (c_4.contains(listener, true)) return false;
        c_4.a(listener);
        return true;
    }

    public boolean removeListener(EventListener listener) {
        // No null check here, while libGDX's removeListener throws IllegalArgumentException for a
        // null listener.
        return c_4.s(listener, true);
    }

    public boolean n(EventListener listener) {
        return addCaptureListener(listener);
    }

    public boolean addCaptureListener(EventListener listener) {
        if (listener == null) throw new IllegalArgumentException("listener cannot be null.");
        if (!captureListeners.contains(listener, true)) captureListeners.a(listener);
        return true;
    }

    // remove
    public boolean D() {
        return remove();
    }

    public boolean remove() {
        return b != null && b.removeActor(this, true);
    }

    // position and size: the ProGuard setters route through the real-named ones a subclass may override.
    public void I(float x, float y) {
        setPosition(x, y);
    }

    public void setPosition(float x, float y) {
        if (i != x || j != y) {
            i = x;
            j = y;
            positionChanged();
        }
    }

    public void O(float x) {
        setX(x);
    }

    public void setX(float x) {
        I(x, j);
    }

    public void P(float y) {
        setY(y);
    }

    public void setY(float y) {
        I(i, y);
    }

    public void moveBy(float x, float y) {
        if (x != 0 || y != 0) I(i + x, j + y);
    }

    public void L(float w, float h) {
        setSize(w, h);
    }

    public void setSize(float w, float h) {
        if (k_2 != w || l != h) {
            k_2 = w;
            l = h;
            sizeChanged();
        }
    }

    public void N(float w) {
        setWidth(w);
    }

    public void setWidth(float w) {
        L(w, l);
    }

    public void H(float h) {
        setHeight(h);
    }

    public void setHeight(float h) {
        L(k_2, h);
    }

    public void sizeBy(float w, float h) {
        L(k_2 + w, l + h);
    }

    public void E(float x, float y, float w, float h) {
        setBounds(x, y, w, h);
    }

    public void setBounds(float x, float y, float w, float h) {
        I(x, y);
        L(w, h);
    }

    protected void positionChanged() {
    }

    protected void sizeChanged() {
    }

    /** S(): sizeChanged, callable by subclasses under its ProGuard name. */
    public void S() {
        sizeChanged();
    }

    /** layout; widgets override it. */
    public void e() {
    }

    public void setOrigin(float x, float y) {
        m_2 = x;
        n_2 = y;
    }

    public void K(float sx, float sy) {
        setScale(sx, sy);
    }

    public void setScale(float sx, float sy) {
        o = sx;
        p = sy;
    }

    public void setScale(float scale) {
        K(scale, scale);
    }

    public void scaleBy(float sx, float sy) {
        K(o + sx, p + sy);
    }

    public void setRotation(float degrees) {
        q = degrees;
    }

    public void rotateBy(float degrees) {
        setRotation(q + degrees);
    }

    public void F(com.badlogic.gdx.graphics.Color color) {
        setColor(color);
    }

    public void setColor(com.badlogic.gdx.graphics.Color color) {
        r.set(color);
    }

    public void setColor(float red, float green, float blue, float alpha) {
        r.set(red, green, blue, alpha);
    }

    public c.c.a.q.a_2 getColor() { return r; }

    public float getX() { return i; }

    public float getY() { return j; }

    public float getWidth() { return k_2; }

    public float getHeight() { return l; }

    public float getRight() { return i + k_2; }

    public float getTop() { return j + l; }

    public float getRotation() { return q; }

    public float getScaleX() { return o; }

    public float getScaleY() { return p; }

    public boolean isVisible() { return g_2; }

    public void setVisible(boolean visible) {
        g_2 = visible;
    }

    public boolean isTouchable() { return f_3 == Touchable.enabled; }

    public String getName() { return name; }

    public void setName(String name) {
        this.name = name;
    }

    public void toFront() {
        if (b != null && b.t.s(this, true)) b.t.a(this);
    }

    public void toBack() {
        if (b != null && b.t.s(this, true)) b.t.insert(0, this);
    }

    public boolean isDescendantOf(b_2 actor) {
        // A null actor gives false here, since the loop stops on p being null before comparing;
        // libGDX throws IllegalArgumentException instead.
        for (b_2 p = this; p != null; p = p.b) if (p == actor) return true;
        return false;
    }

    // coordinates
    public c.c.a.s.n parentToLocalCoordinates(c.c.a.s.n v) {
        float x = v.a - i, y = v.b - j;
        if (q != 0) {
            double rad = Math.toRadians(-q);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float tx = x - m_2, ty = y - n_2;
            x = tx * cos - ty * sin + m_2;
            y = tx * sin + ty * cos + n_2;
        }
        if (o != 1 || p != 1) {
            // A zero scale is divided as 1 here, so that axis is left unscaled, where libGDX
            // divides by zero and gets infinity or NaN.
            x = (x - m_2) / (o == 0 ? 1 : o) + m_2;
            y = (y - n_2) / (p == 0 ? 1 : p) + n_2;
        }
        v.a = x;
        v.b = y;
        return v;
    }

    public c.c.a.s.n localToParentCoordinates(c.c.a.s.n v) {
        float x = (v.a - m_2) * o + m_2, y = (v.b - n_2) * p + n_2;
        if (q != 0) {
            double rad = Math.toRadians(q);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float tx = x - m_2, ty = y - n_2;
            x = tx * cos - ty * sin + m_2;
            y = tx * sin + ty * cos + n_2;
        }
        v.a = x + i;
        v.b = y + j;
        return v;
    }

    public c.c.a.s.n stageToLocalCoordinates(c.c.a.s.n v) {
        if (b != null) b.stageToLocalCoordinates(v);
        return parentToLocalCoordinates(v);
    }

    public c.c.a.s.n localToStageCoordinates(c.c.a.s.n v) {
        for (b_2 actor = this; actor != null; actor = actor.b) actor.localToParentCoordinates(v);
        return v;
    }

    @Override
    public String toString() {
        String n = name != null ? name : getClass().getName();
        // A set name is trimmed too, so a name of "menu.play" prints as "play"; libGDX trims only
        // the class name and returns a set name whole.
        return n.substring(n.lastIndexOf('.') + 1);
    }
}
