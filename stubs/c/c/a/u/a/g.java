// Stand-in for libGDX's scene2d InputListener (ProGuard name c.c.a.u.a.g), the root of the InputListener names:
// handle() turns an InputEvent into d keyDown, i touchDown, j touchDragged, k touchUp (local coordinates of the
// listener's actor); each ProGuard method's base body calls the real-named one, so either override is reached once.
package c.c.a.u.a;

public class g implements EventListener {
    private final c.c.a.s.n tmp = new c.c.a.s.n();

    public boolean handle(Event e) {
        if (!(e instanceof f)) return false;
        f event = (f) e;
        switch (event.type) {
            case keyDown:
                return d(event, event.keyCode);
            case keyUp:
                return keyUp(event, event.keyCode);
            case keyTyped:
                return keyTyped(event, event.character);
            default:
        }
        tmp.a = event.stageX;
        tmp.b = event.stageY;
        if (event.listenerActor != null && event.stageX != Integer.MIN_VALUE) event.listenerActor.stageToLocalCoordinates(tmp);
        switch (event.type) {
            case touchDown:
                return i(event, tmp.a, tmp.b, event.pointer, event.button);
            case touchUp:
                k(event, tmp.a, tmp.b, event.pointer, event.button);
                return true;
            case touchDragged:
                j(event, tmp.a, tmp.b, event.pointer);
                return true;
            default:
                return false;
        }
    }

    public boolean d(f event, int keycode) {
        return keyDown(event, keycode);
    }

    public boolean keyDown(f event, int keycode) {
        return false;
    }

    public boolean keyUp(f event, int keycode) {
        return false;
    }

    public boolean keyTyped(f event, char character) {
        return false;
    }

    public boolean i(f event, float x, float y, int pointer, int button) {
        return touchDown(event, x, y, pointer, button);
    }

    public boolean touchDown(f event, float x, float y, int pointer, int button) {
        return false;
    }

    public void j(f event, float x, float y, int pointer) {
        touchDragged(event, x, y, pointer);
    }

    public void touchDragged(f event, float x, float y, int pointer) {
    }

    public void k(f event, float x, float y, int pointer, int button) {
        touchUp(event, x, y, pointer, button);
    }

    public void touchUp(f event, float x, float y, int pointer, int button) {
    }
}
