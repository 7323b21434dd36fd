package app.game.hud;

/**
 * Shows a row with a title and a current option. As the option is selected, it highlights by applying a different
 * color to the text.
 */
public class OptionRow extends c.c.a.u.a.j.s {
    public final c.c.a.u.a.j.h titleLabel;
    public final c.c.a.u.a.j.h valueLabel;
    public final String highlightText;
    public final String normalText;
    public boolean highlighted;

    /**
     * optionA is the text shown when highlighted and optionB when not, each wrapped in its own
     * colour tag.
     */
    public OptionRow(String title, String optionA, String optionB, c.c.a.u.a.j.h.a_2 labelStyle,
                     String highlightColor, String normalColor) {
        titleLabel = new c.c.a.u.a.j.h(title, labelStyle);
        highlightText = "[" + highlightColor + "]" + optionA + "[]";
        normalText = "[" + normalColor + "]" + optionB + "[]";
        highlighted = false;
        // Starts out as plain optionB with no colour tag. The normalText colour only applies after
        // the first setHighlighted(false).
        valueLabel = new c.c.a.u.a.j.h(optionB, labelStyle);

        c.c.a.u.a.j.c_2 titleCell = j0(titleLabel);
        titleCell.i();
        titleCell.B = c.c.a.u.a.j.c_2.d;
        titleCell.y_2 = c.c.a.u.a.j.c_2.b;
        j0(valueLabel).r();
    }

    /**
     * The label text is reset on every call, even when the state is unchanged.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;

        String text = highlighted ? highlightText : normalText;
        valueLabel.X(text);
    }
}
