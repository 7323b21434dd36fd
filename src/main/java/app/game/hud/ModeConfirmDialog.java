/*
 * Yes/no dialog with instant transitions that closes neither on back/escape nor on a backdrop
 * touch. Callers may set messageGroup, yesButton, noButton, width and height before buildContent
 * runs; buildContent fills only the parts still null with defaults and then lays everything out in
 * a table of the given size. Each default button calls onYes or onNo on resultCallback, when one
 * is set, and then hides the dialog.
 */
package app.game.hud;

import app.game.Game;
import app.game.util.ColorUtils;

public class ModeConfirmDialog extends ConfirmDialogBase {
    public final Game game;
    public c.c.a.u.a.j.b_2 noButton;
    public c.c.a.u.a.j.b_2 yesButton;
    public c.c.a.u.a.j.s messageGroup;
    public float width;
    public float height;
    public final c.c.a.q.a_2 color;

    public ResultCallback resultCallback;

    public ModeConfirmDialog(Game game, c.c.a.u.a.h stage, c.c.a.q.a_2 color) {
        super(stage, false, game.colorDrawable(c.c.a.q.a_2.g), false, PopupTransition.Transition.INSTANT,
                PopupTransition.Transition.INSTANT);
        this.game = game;
        this.color = color;
    }

    @Override
    public ContentTable buildContent() {
        // Add defaults
        if (yesButton == null) {
            addYesButton("Yes");
        }
        if (noButton == null) {
            addNoButton("No");
        }
        if (messageGroup == null) {
            // The default message is an empty label limited to 300 wide.
            addMessageLabel("", 300);
        }

        ContentTable root = new ContentTable();
        root.A0(game.colorDrawable(c.c.a.q.a_2.a));

        // width and height stay 0 unless a caller sets them, as ModeSelectPanel does with 320 by
        // 220.
        root.L(width, height);

        c.c.a.u.a.j.s buttonTable = new c.c.a.u.a.j.s();
        buttonTable.y0(20);
        buttonTable.A0(game.colorDrawable(UiFactory.DIM_95));
        c.c.a.u.a.j.c_2 messageCell = buttonTable.j0(messageGroup);
        messageCell.f();
        messageCell.b(2);
        buttonTable.z0().q(20);
        c.c.a.u.a.j.c_2 noCell = buttonTable.j0(noButton);
        noCell.u(100, 60);
        // The chained assignment stores the same value in noCell.A and buttonAlign, so the yes
        // cell receives it as well.
        Integer buttonAlign = noCell.A = c.c.a.u.a.j.c_2.e;
        c.c.a.u.a.j.c_2 yesCell = buttonTable.j0(yesButton);
        yesCell.u(100, 60);
        yesCell.A = buttonAlign;
        root.j0(buttonTable).f();

        // Preempt first layout so it wraps content on the initial show window
        if (root.k_2 == 0 || root.l == 0) {
            root.h0();
        }

        return root;
    }

    public void addMessageLabel(String text, float maxWidth) {
        messageGroup = new c.c.a.u.a.j.s();

        c.c.a.u.a.j.h messageLabel = new c.c.a.u.a.j.h(text, game.labelStyle(c.c.a.q.a_2.a));
        messageLabel.D = true;
        messageLabel.f();
        messageLabel.V(1);
        c.c.a.u.a.j.c_2 messageCell = messageGroup.j0(messageLabel);
        messageCell.w(maxWidth);
        messageCell.A = c.c.a.u.a.j.c_2.e;
        messageCell.d();
    }

    public void addNoButton(String text) {
        // Both colours of the box come from the dialog colour, the second dimmed at factor 0.5.
        c.c.a.q.a_2 dimColor = ColorUtils.dim(color, 0.5f);
        noButton = UiFactory.createLabeledBox(game, text, color, dimColor);

        // Calls onNo first and then hide; with no callback set, a click only hides the dialog.
        noButton.o(new c.c.a.u.a.k.e_2() {
            @Override
            public void l(c.c.a.u.a.f event, float x, float y) {
                if (resultCallback != null) {
                    resultCallback.onNo();
                }
                hide();
            }
        });
    }

    public void addYesButton(String text) {
        c.c.a.q.a_2 dimColor = ColorUtils.dim(color, 0.5f);
        yesButton = UiFactory.createLabeledBox(game, text, color, dimColor);

        // Same order as the no button but calling onYes; CloseClickListener repeats this for yes
        // buttons that are supplied from outside.
        yesButton.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
                if (resultCallback != null) {
                    resultCallback.onYes();
                }
                hide();
            }
        });
    }

    public interface ResultCallback {
        void onYes();

        void onNo();
    }
}
