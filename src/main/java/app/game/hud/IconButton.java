/*
 * A button that draws extra drawables around its image, each centered on the button. An optional
 * square right icon is drawn before the image, then an optional padded background, and finally an
 * optional tinted square left icon on top.
 */
package app.game.hud;

import c.c.a.q.Color;
import c.c.a.q.r.Batch;
import c.c.a.u.a.j.Button;
import c.c.a.u.a.k.Drawable;

public class IconButton extends Button {

    public final Drawable background;
    public float padding;
    public boolean showBackground;
    public Drawable leftIcon;
    public float rightIconSize;
    public Drawable rightIcon;
    public float leftIconSize;
    public Color tint;

    /**
     * showBackground starts false and tint starts as Color.WHITE, so only the base image shows
     * until these fields are changed.
     */
    public IconButton(c.c.a.u.a.k.g image, Drawable background, float padding) {
        super(image);
        this.background = background;
        this.padding = padding;
        showBackground = false;
        tint = Color.WHITE;
    }

    @Override public void draw(Batch batch, float parentAlpha) {
        if (rightIcon != null) {
            batch.setColor(Color.WHITE);
            // rightIcon is a square of rightIconSize, centered on the button.
            rightIcon.draw(batch, i + (k_2 - rightIconSize) / 2,
                    j + (l - rightIconSize) / 2, rightIconSize, rightIconSize);
        }

        super.draw(batch, parentAlpha);
        // Sets component M of the batch color to 1 after the superclass draw and before the
        // background and left icon are drawn.
        batch.getColor().M = 1;


        if (showBackground) {
            // The background grows by padding in both directions and stays centered; for k_2 = 100
            // and padding = 20 it is 120 wide and starts at i - 10.
            float backgroundSize = k_2 + padding;
            float backgroundHeight = l + padding;
            if (background != null) {
                background
                        .draw(batch, i + (k_2 - backgroundSize) / 2,
                                j + (l - backgroundHeight) / 2, backgroundSize,
                                backgroundHeight);
            }
        }

        if (leftIcon != null) {
            batch.setColor(tint);
            leftIcon.draw(batch, i + (k_2 - leftIconSize) / 2, j + (l - leftIconSize) / 2,
                    leftIconSize, leftIconSize);
        }

    }

}
