package app.game.hud;

import app.game.Game;

/**
 * Factory that generates commonly used UIs.
 */
public class UiFactory {

    /**
     * Black at 70 to 95% alpha, and DIM_80 is the default dim for createPanel.
     */
    public final static c.c.a.q.a_2 DIM_70 = new c.c.a.q.a_2(0.0f, 0.0f, 0.0f, 0.7f);
    public final static c.c.a.q.a_2 DIM_80 = new c.c.a.q.a_2(0.0f, 0.0f, 0.0f, 0.8f);
    public final static c.c.a.q.a_2 DIM_90 = new c.c.a.q.a_2(0.0f, 0.0f, 0.0f, 0.9f);
    public final static c.c.a.q.a_2 DIM_95 = new c.c.a.q.a_2(0.0f, 0.0f, 0.0f, 0.95f);

    /**
     * CLEAR is white with zero alpha.
     */
    public final static c.c.a.q.a_2 CLEAR = new c.c.a.q.a_2(1.0f, 1.0f, 1.0f, 0.0f);
    public final static c.c.a.q.a_2 WHITE_70 = new c.c.a.q.a_2(1.0f, 1.0f, 1.0f, 0.7f);
    public final static c.c.a.q.a_2 WHITE_35 = new c.c.a.q.a_2(1.0f, 1.0f, 1.0f, 0.35f);

    public final static c.c.a.q.a_2 GREY = new c.c.a.q.a_2(0x666666ff);
    public final static c.c.a.q.a_2 NEAR_BLACK = new c.c.a.q.a_2(0.1f, 0.1f, 0.1f, 1.0f);
    public final static c.c.a.q.a_2 SKY_BLUE = new c.c.a.q.a_2(0x0066ccff);
    public final static c.c.a.q.a_2 ORANGE = new c.c.a.q.a_2(1.0f, 0.4f, 0.0f, 1.0f);
    /** Fills of the world cards, the title bar and the customize screen's panels. */
    public final static c.c.a.q.a_2 cardColor = new c.c.a.q.a_2(0.0f, 0.0f, 0.0f, 0.7f),
            titleBarColor = new c.c.a.q.a_2(0.0f, 0.0f, 0.0f, 0.8f), BACKGROUND_COLOR = new c.c.a.q.a_2(0.1f, 0.1f, 0.1f, 1.0f);

    static {
        // Runs once, when the class is loaded, passing each name with its colour to b_2.a.
        c.c.a.q.b_2.a("color.orange", ORANGE);
        c.c.a.q.b_2.a("color.green", c.c.a.q.a_2.o);
        c.c.a.q.b_2.a("color.red", c.c.a.q.a_2.A);
        c.c.a.q.b_2.a("color.yellow", c.c.a.q.a_2.t);
    }

    /**
     * Creates a button containing a text label.
     *
     * @param game Parent game
     * @param text Contents
     * @param perhapsUnused color of the button while pressed.
     * @param background text's background.
     * @return Button ready to activate.
     */
    public static c.c.a.u.a.j.b_2 createLabeledBox(Game game, String text, c.c.a.q.a_2 perhapsUnused, c.c.a.q.a_2 background) {
        
        c.c.a.q.a_2 color = c.c.a.q.a_2.a;
        // Despite its name, perhapsUnused is used as the button's second drawable.
        final c.c.a.u.a.j.b_2 booth = new c.c.a.u.a.j.b_2(game.colorDrawable(color), game.colorDrawable(perhapsUnused));
        
        // The label style is built from game.mediumFont and game.fontScale, not from a bold style.
        c.c.a.u.a.j.h legend = new c.c.a.u.a.j.h(text, game.createLabelStyle(game.mediumFont, color, game.fontScale));
        
        final c.c.a.u.a.j.s columns = new c.c.a.u.a.j.s();
        // background tints the inner table and is not passed to the button.
        columns.A0(game.colorDrawable(background));
        columns.j0(legend).n(3);
        
        final c.c.a.u.a.j.c_2 columnsCell = booth.j0(columns);
        columnsCell.d();
        columnsCell.e();
        
        return booth;
    }

    /**
     * Create a panel where you can specify the content,
     * dimmed with DIM_80.
     *
     * @param game Parent game.
     * @param content Content for the panel.
     * @param offset Padding around the content.
     * @param background Color of the panel while pressed.
     * @return The panel.
     */
    public static c.c.a.u.a.j.b_2 createPanel(Game game, c.c.a.u.a.k.g content, float offset, c.c.a.q.a_2 background) {
        // Same as createTintedPanel with DIM_80 as dim.
        return createTintedPanel(game, content, offset, background, DIM_80);
    }

    /**
     * Create a panel where you can specify the content and dim background.
     *
     * @param game Parent game.
     * @param content Content for the panel.
     * @param offset Padding around the content.
     * @param background Color of the panel while pressed.
     * @param dim Background color behind the content.
     * @return The panel.
     */
    public static c.c.a.u.a.j.b_2 createTintedPanel(Game game, c.c.a.u.a.k.g content, float offset, c.c.a.q.a_2 background, c.c.a.q.a_2 dim) {
        // background goes to the panel's second drawable, and dim tints the inner table.
        final c.c.a.u.a.j.b_2 panel = new c.c.a.u.a.j.b_2(game.colorDrawable(c.c.a.q.a_2.a), game.colorDrawable(background));
        
        final c.c.a.u.a.j.s container = new c.c.a.u.a.j.s();
        container.A0(game.colorDrawable(dim));
        
        c.c.a.u.a.j.e_2 hintable = new c.c.a.u.a.j.e_2(content);
        // content is wrapped in a new image, with offset passed to its cell's t.
        container.j0(hintable).t(offset);

        final c.c.a.u.a.j.c_2 containerCell = panel.j0(container);
        containerCell.d();
        containerCell.e();
        return panel;
    }

    /**
     * Create a bar where you can specify the progress of something.
     *
     * @param left Drawable of the released button.
     * @param right Drawable of the pressed button.
     * @param center Background behind the contents.
     * @param contents Image shown inside the bar.
     * @param scale Scale of the contents.
     * @param offset Padding around the contents.
     * @return The bar.
     */
    public static c.c.a.u.a.j.b_2 createProgressBar(
            c.c.a.u.a.k.g left,
            c.c.a.u.a.k.g right,
            c.c.a.u.a.k.g center,
            c.c.a.u.a.j.e_2 contents,
            float scale,
            float offset) {
        // Only left and right are passed to the button style; the third slot is null.
        final c.c.a.u.a.j.b_2 bar = new c.c.a.u.a.j.b_2(new c.c.a.u.a.j.b_2.a_2(left, right, null));
        
        final c.c.a.u.a.j.s inner = new c.c.a.u.a.j.s();
        inner.A0(center);
        // offset goes to the inner table's y0 and is not applied to the outer cell.
        inner.y0(offset);
        
        c.c.a.u.a.j.c_2 innerCell = inner.j0(contents);
        // The cell size is read from contents once, here, so contents 40 by 20 at scale 1.5 gives
        // 60 by 30, and later resizes of contents do not change it.
        innerCell.u(contents.k_2 * scale, contents.l * scale); 
        
        c.c.a.u.a.j.c_2 outerCell = bar.j0(inner);
        outerCell.f();
        
        return bar;
    }

    /**
     * Creates a scaled image with its origin at its center.
     *
     * @param source Image source.
     * @param sizeFactor Factor the source size is scaled by.
     * @return The image.
     */
    public static c.c.a.u.a.j.e_2 createCenteredImage(c.c.a.u.a.k.g source, float sizeFactor) {
        final c.c.a.u.a.j.e_2 icon = new c.c.a.u.a.j.e_2(source);
        // L runs before the halves are taken, so m_2 and n_2 use the scaled size: a source of 64
        // by 32 at 0.5 gives 16 and 8.
        icon.L(source.b() * sizeFactor, source.a() * sizeFactor);
        float width = icon.k_2 / 2.0f;
        float height = icon.l / 2.0f;
        icon.m_2 = width;
        icon.n_2 = height;
        return icon;
    }
}
