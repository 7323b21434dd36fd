// Stand-in for libGDX's ClickListener (ProGuard name c.c.a.u.a.k.e_2), the root of the ClickListener names:
// a touchDown over the actor is kept; the touchUp over it calls l (clicked), whose base body calls clicked().
package c.c.a.u.a.k;

import c.c.a.u.a.b_2;
import c.c.a.u.a.f;

/**
 * Tracks one pressed pointer and calls clicked when it is released over the actor or near the
 * press point. Unlike libGDX's ClickListener, tapCount never resets after a pause, so it counts
 * every click.
 */
public class e_2 extends c.c.a.u.a.g {
    public float tapSquareSize = 14, touchDownX = -1, touchDownY = -1;
    public int pressedPointer = -1, pressedButton = -1, button, tapCount;
    public boolean pressed, cancelled;

    @Override
    public boolean touchDown(f event, float x, float y, int pointer, int button) {
        if (pressed) return false;
        if (pointer == 0 && this.button != -1 && button != this.button) return false;
        pressed = true;
        pressedPointer = pointer;
        pressedButton = button;
        touchDownX = x;
        touchDownY = y;
        return true;
    }

    @Override
    public void touchDragged(f event, float x, float y, int pointer) {
        if (pointer != pressedPointer || cancelled) return;
        pressed = isOver(event.listenerActor, x, y);
        if (!pressed) touchDownX = touchDownY = -1;
    }

    @Override
    public void touchUp(f event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) return;
        if (!cancelled && !event.isTouchFocusCancel()) {
            boolean over = isOver(event.listenerActor, x, y);
            if (over && pointer == 0 && this.button != -1 && button != this.button) over = false;
            if (over) {
                tapCount++;
                l(event, x, y);
            }
        }
        pressed = false;
        pressedPointer = pressedButton = -1;
        cancelled = false;
    }

    public boolean isOver(b_2 actor, float x, float y) {
        b_2 hit = actor.hit(x, y, true);
        if (hit == null || !hit.isDescendantOf(actor)) return inTapSquare(x, y);
        return true;
    }

    public boolean inTapSquare(float x, float y) {
        if (touchDownX == -1 && touchDownY == -1) return false;
        return Math.abs(x - touchDownX) < tapSquareSize && Math.abs(y - touchDownY) < tapSquareSize;
    }

    public void cancel() {
        if (pressedPointer != -1) cancelled = true;
        pressed = false;
    }

    public boolean isPressed() { return pressed; }

    /** clicked */
    public void l(f event, float x, float y) {
        clicked(event, x, y);
    }

    public void clicked(f event, float x, float y) {
    }
}
