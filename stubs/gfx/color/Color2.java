// Stand-in for the colour type gfx.color.Color2, a Color under another name (extends com.badlogic.gdx.graphics.Color);
// PRIMARY/SECONDARY/TERTIARY are the base styles of the KeyframeCurvePresets theme.
package gfx.color;

public class Color2 extends com.badlogic.gdx.graphics.Color {
    public static final Color2 PRIMARY = new Color2(0x00c8ffff), SECONDARY = new Color2(0xffffffff), TERTIARY = new Color2(0x202040ff);

    public Color2() {
    }

    public Color2(int rgba8888) {
        super(rgba8888);
    }
}
