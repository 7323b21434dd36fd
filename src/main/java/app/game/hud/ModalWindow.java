/*
 * Adds a full-screen backdrop image to a PopupTransition and fades it along with the popup.
 * onEnterStart hands table2 to stage.d.S and fades it to 1 over the enter transition's duration,
 * onExitStart fades it to 0 over the exit duration, and onHidden calls table2.D(). When
 * closeAfterTouch is set, a touch listener on the backdrop hides the popup, but only while
 * pendingClose is true, which holds from onShown until the exit starts.
 */
package app.game.hud;

import java.util.Objects;

/**
 * Popup shown over a full-screen backdrop image, which can optionally close the popup when touched.
 */
public abstract class ModalWindow extends PopupTransition {
    /** Full-screen backdrop that fades in and out with the popup */
    public final c.c.a.u.a.j.e_2 table2;
    public final boolean dismissOnTouch;
    public final boolean strict;
    public boolean pendingClose;

    public ModalWindow(c.c.a.u.a.h stage, boolean closeOnBackAndEscape, c.c.a.u.a.k.g windowDrawable,
                       boolean closeAfterTouch, PopupTransition.Transition enterTransition,
                       PopupTransition.Transition exitTransition, boolean panelEntryMustEndImmediately) {
        super(stage, closeOnBackAndEscape, enterTransition, exitTransition);
        this.dismissOnTouch = closeAfterTouch;
        this.strict = panelEntryMustEndImmediately;

        table2 = new c.c.a.u.a.j.e_2(windowDrawable);
        table2.r.M = 0;
        table2.E(0, 0, stage.b.b, stage.b.c_4);
        if (closeAfterTouch) {
            // Returns true for every touch, including the ones that do not hide the popup.
            table2.o(new c.c.a.u.a.k.e_2() {
                @Override
                public boolean i(c.c.a.u.a.f event, float x, float y, int pointer, int button) {
                    // pendingClose is false before onShown and after onExitStart, so touches
                    // during the enter transition or a running exit never call hide again.
                    if (pendingClose) {
                        hide();
                    }
                    return true;
                }
            });
            // Starts false, so the backdrop ignores touches until onShown.
            pendingClose = false;
        }
    }

    @Override
    public void onHidden() {
        table2.D();
    }

    @Override
    public void onShown() {
        if (dismissOnTouch) {
            pendingClose = true;
        }
    }

    @Override
    public void onExitStart(PopupTransition.Transition transition) {
        if (dismissOnTouch) {
            pendingClose = false;
        }

        if (strict) {
            Objects.requireNonNull(transition);
        }
        float duration = transition.duration;
        // Same settings as the fade in onEnterStart, with 0 in place of 1.
        c.c.a.u.a.i.a_2 fadeOut = c.b.c.a_2.a(c.c.a.u.a.i.a_2.class);
        fadeOut.j = 0.0F;
        fadeOut.d = duration;
        fadeOut.f = null;
        table2.m(fadeOut);
    }

    @Override
    public void onEnterStart(PopupTransition.Transition transition) {
        stage.d.S(table2);
        if (strict) {
            Objects.requireNonNull(transition);
        }
        float duration = transition.duration;
        c.c.a.u.a.i.a_2 fadeIn = c.b.c.a_2.a(c.c.a.u.a.i.a_2.class);
        fadeIn.j = 1.0F;
        fadeIn.d = duration;
        fadeIn.f = null;
        table2.m(fadeIn);
    }

}
