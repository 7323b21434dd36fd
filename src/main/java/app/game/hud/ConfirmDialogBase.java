/*
 * Base for confirm dialogs: it fixes ModalWindow's final flag to false and answers createTable
 * with the abstract buildContent, so each subclass supplies its layout as a ContentTable.
 */
package app.game.hud;

/**
 * Modal dialog whose content table is built by subclasses.
 */
public abstract class ConfirmDialogBase extends ModalWindow {
    public ConfirmDialogBase(c.c.a.u.a.h stage, boolean closeOnBackAndEscape, c.c.a.u.a.k.g windowDrawable,
                             boolean closeAfterTouch, PopupTransition.Transition enterTransition,
                             PopupTransition.Transition exitTransition) {
        super(stage, closeOnBackAndEscape, windowDrawable, closeAfterTouch, enterTransition, exitTransition, false);
    }

    @Override
    public c.c.a.u.a.j.s createTable() {
        return buildContent();
    }

    /**
     * Every createTable call builds a fresh table through this, so whatever a subclass sets before
     * that call decides the content.
     */
    public abstract ContentTable buildContent();

    /** Aligns its content to the center */
    public class ContentTable extends c.c.a.u.a.j.s {
        public ContentTable() {
            f_3 = 1;
        }

        @Override
        public void e() {
            super.e();
        }
    }
}
