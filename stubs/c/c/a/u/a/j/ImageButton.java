// Stand-in for libGDX's scene2d ImageButton (c.c.a.u.a.j.ImageButton): a Button holding an Image of its drawable.
package c.c.a.u.a.j;

import c.c.a.u.a.k.g;

public class ImageButton extends Button {
    public final e_2 image;

    public ImageButton(g up, g down) {
        super(up, down);
        image = new e_2(up);
        j0(image);
        L(getPrefWidth(), getPrefHeight());
    }
}
