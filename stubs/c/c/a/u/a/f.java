// Stand-in for libGDX's scene2d InputEvent (ProGuard name c.c.a.u.a.f), the root of the InputEvent names.
// The Stage makes com.badlogic.gdx.scenes.scene2d.InputEvent objects, which are all three types.
package c.c.a.u.a;

public class f extends Event {
    public enum Type { touchDown, touchUp, touchDragged, mouseMoved, enter, exit, scrolled, keyDown, keyUp, keyTyped }

    public Type type;
    public float stageX, stageY;
    public int pointer, button, keyCode, scrollAmount;
    public char character;
    public b_2 relatedActor;

    public Type getType() { return type; }

    public float getStageX() { return stageX; }

    public float getStageY() { return stageY; }

    public int getPointer() { return pointer; }

    public int getButton() { return button; }

    public int getKeyCode() { return keyCode; }

    public boolean isTouchFocusCancel() { return stageX == Integer.MIN_VALUE || stageY == Integer.MIN_VALUE; }

    /** The event's stage position in the coordinates of the given actor. */
    public c.c.a.s.n toCoordinates(b_2 actor, c.c.a.s.n out) {
        out.a = stageX;
        out.b = stageY;
        return actor.stageToLocalCoordinates(out);
    }
}
