// Stand-in for libGDX's scene2d Stage (ProGuard name c.c.a.u.a.h), the root of the Stage names: b viewport, d root
// Group; B(dt) act, F() draw, a() dispose. As an InputProcessor it turns screen touches into stage coordinates,
// hit-tests the root and fires InputEvents (capture listeners root-down, then bubbling target-up); listeners that
// handle a touchDown get the pointer's later touchDragged/touchUp. Keys go to the keyboard focus or the root.
package c.c.a.u.a;

import java.util.ArrayList;

/**
 * Touch and key routing follows libGDX's Stage, but no pointer-over state is kept, so no
 * mouseMoved, enter or exit events are ever fired.
 */
public class h implements c.c.a.j {
    public final c.c.a.v.q0.a_2 b;
    public final c.c.a.q.r.a_2 batch;
    public final e_2 d;
    public b_2 keyboardFocus, scrollFocus;
    private final ArrayList<Object[]> touchFocuses = new ArrayList<>();

    public h(c.c.a.v.q0.a_2 viewport, c.c.a.q.r.a_2 batch) {
        b = viewport;
        this.batch = batch;
        d = newRoot();
        d.setStage(this);
        com.badlogic.gdx.Graphics graphics = c.b.c.a_2.b;
        if (graphics != null) viewport.b(graphics.getWidth(), graphics.getHeight(), true);
    }

    protected e_2 newRoot() {
        return new e_2();
    }

    public e_2 getRoot() { return d; }

    public c.c.a.v.q0.a_2 getViewport() { return b; }

    public float getWidth() { return b.b; }

    public float getHeight() { return b.c_4; }

    public void S(b_2 actor) {
        addActor(actor);
    }

    public void addActor(b_2 actor) {
        d.S(actor);
    }

    public void B(float delta) {
        act(delta);
    }

    public void act(float delta) {
        d.l(delta);
    }

    public void act() {
        act(1 / 60f);
    }

    public void F() {
        draw();
    }

    public void draw() {
        b.a.b();
        if (!d.g_2) return;
        if (batch != null) batch.f();
        d.s(batch, 1);
        if (batch != null) batch.o();
    }

    public void a() {
        dispose();
    }

    public void dispose() {
        clear();
    }

    public void clear() {
        unfocusAll();
        d.clear();
    }

    /**
     * Both focus setters assign directly and fire no FocusEvent to the old or new actor, so no
     * listener can refuse the change as it can in libGDX.
     */
    public void setKeyboardFocus(b_2 actor) {
        keyboardFocus = actor;
    }

    public void setScrollFocus(b_2 actor) {
        scrollFocus = actor;
    }

    public void unfocusAll() {
        keyboardFocus = scrollFocus = null;
        cancelTouchFocus(null);
    }

    /** Drops the keyboard/scroll focus and the touch focuses of the actor and its descendants. */
    public void unfocus(b_2 actor) {
        if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) keyboardFocus = null;
        if (scrollFocus != null && scrollFocus.isDescendantOf(actor)) scrollFocus = null;
        cancelTouchFocus(actor);
    }

    /** Sends a cancelling touchUp to the touch focuses under the actor (all when null) and removes them. */
    public void cancelTouchFocus(b_2 actor) {
        for (Object[] focus : touchFocuses.toArray(new Object[0][])) {
            b_2 listenerActor = (b_2) focus[1], target = (b_2) focus[2];
            if (actor != null && !listenerActor.isDescendantOf(actor) && (target == null || !target.isDescendantOf(actor)))
                continue;
            cancel(focus);
        }
    }

    /** Cancels every touch focus but the given listener's on the given actor (a scroll pane starting a drag). */
    public void cancelTouchFocusExcept(EventListener listener, b_2 actor) {
        for (Object[] focus : touchFocuses.toArray(new Object[0][])) {
            if (focus[0] != listener || focus[1] != actor) cancel(focus);
        }
    }

    private void cancel(Object[] focus) {
        if (!touchFocuses.remove(focus)) return;
        f event = newEvent(f.Type.touchUp, Integer.MIN_VALUE, Integer.MIN_VALUE, (Integer) focus[3], (Integer) focus[4]);
        event.target = (b_2) focus[2];
        event.listenerActor = (b_2) focus[1];
        ((EventListener) focus[0]).handle(event);
    }

    public void addTouchFocus(EventListener listener, b_2 listenerActor, b_2 target, int pointer, int button) {
        touchFocuses.add(new Object[] {listener, listenerActor, target, pointer, button});
    }

    public c.c.a.s.n screenToStageCoordinates(c.c.a.s.n screen) {
        return b.unproject(screen);
    }

    /** The deepest touchable visible actor at the stage point, or null. */
    public b_2 hit(float stageX, float stageY, boolean touchable) {
        c.c.a.s.n point = new c.c.a.s.n(stageX, stageY);
        d.parentToLocalCoordinates(point);
        return d.hit(point.a, point.b, touchable);
    }

    private f newEvent(f.Type type, float stageX, float stageY, int pointer, int button) {
        f event = new com.badlogic.gdx.scenes.scene2d.InputEvent();
        event.stage = this;
        event.type = type;
        event.stageX = stageX;
        event.stageY = stageY;
        event.pointer = pointer;
        event.button = button;
        return event;
    }

    /**
     * There is no check that the point lies inside the viewport, unlike libGDX's Stage, which
     * ignores touches outside it.
     */
    public boolean f(int screenX, int screenY, int pointer, int button) {
        c.c.a.s.n p = screenToStageCoordinates(new c.c.a.s.n(screenX, screenY));
        f event = newEvent(f.Type.touchDown, p.a, p.b, pointer, button);
        b_2 target = hit(p.a, p.b, true);
        if (target == null) {
            if (d.f_3 != Touchable.enabled) return false;
            target = d;
        }
        target.fire(event);
        return event.handled;
    }

    private boolean sendToFocuses(f.Type type, int screenX, int screenY, int pointer, int button) {
        c.c.a.s.n p = screenToStageCoordinates(new c.c.a.s.n(screenX, screenY));
        boolean handled = false;
        for (Object[] focus : touchFocuses.toArray(new Object[0][])) {
            if ((Integer) focus[3] != pointer) continue;
            if (type == f.Type.touchUp) {
                if ((Integer) focus[4] != button || !touchFocuses.remove(focus)) continue;
            } else if (!touchFocuses.contains(focus)) continue;
            f event = newEvent(type, p.a, p.b, pointer, button);
            event.target = (b_2) focus[2];
            event.listenerActor = (b_2) focus[1];
            if (((EventListener) focus[0]).handle(event)) event.handle();
            handled |= event.handled;
        }
        return handled;
    }

    public boolean j(int screenX, int screenY, int pointer, int button) {
        return sendToFocuses(f.Type.touchUp, screenX, screenY, pointer, button);
    }

    public boolean q(int screenX, int screenY, int pointer) {
        return sendToFocuses(f.Type.touchDragged, screenX, screenY, pointer, 0);
    }

    private boolean key(f.Type type, int keycode, char character) {
        f event = newEvent(type, 0, 0, 0, 0);
        event.keyCode = keycode;
        event.character = character;
        (keyboardFocus == null ? d : keyboardFocus).fire(event);
        return event.handled;
    }

    public boolean x(int keycode) {
        return key(f.Type.keyDown, keycode, (char) 0);
    }

    public boolean y(int keycode) {
        return key(f.Type.keyUp, keycode, (char) 0);
    }

    public boolean m(char character) {
        return key(f.Type.keyTyped, 0, character);
    }

    public boolean i(int screenX, int screenY) {
        return false;
    }

    /**
     * Always false, with both amounts ignored; nothing in this stage fires a scrolled event to
     * scrollFocus, as libGDX's Stage does.
     */
    public boolean o(float amountX, float amountY) {
        return false;
    }
}
