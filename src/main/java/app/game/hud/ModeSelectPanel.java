/*
 * Panel for one world: a title, a difficulty selector with previous and next arrows, a bottom row
 * holding one action button, and a medal button placed by hand in e. modeData holds the world and
 * the current difficulty. The arrow listeners compute a new difficulty, ask the listener's
 * tryPlace, and pass both to handleResult, which rebuilds modeData and picks the bottom button.
 * The play, unlock hint and stats handlers read modeData at click time, so they follow the latest
 * selection, and every handler casts listener to WorldActionHandler and reaches the screen through
 * its owner.
 */
package app.game.hud;

import app.game.Game;
import app.achievement2.Difficulty;
import app.achievement2.LevelKey;
import app.avatar2.AppScreen;
import app.avatar2.WorldMode;
import app.avatar2.ScreenType;
import app.avatar2.StatsDialog;
import app.avatar2.WorldActionHandler;
import app.avatar2.WorldSelectScreen;
import app.avatar2.WorldCompleteListener;
import app.game.util.ColorUtils;
import com.fennorio.dtp2.world.World;

import java.util.Locale;

public class ModeSelectPanel extends c.c.a.u.a.j.s implements ResultHandler {
    public final Game game;
    public final Listener listener;
    public final ModeSelector selector;
    public final c.c.a.u.a.j.s bottomRow;

    public interface Listener extends PageScroller.SelectionListener, CustomizeAvatarDialog.CustomizeListener {
        boolean tryPlace(World world, Difficulty difficulty);
    }

    public final c.c.a.u.a.j.b_2 playButton;
    public final c.c.a.u.a.j.b_2 unlockButton;
    public final c.c.a.u.a.j.b_2 lockedButton;
    public final c.c.a.u.a.j.b_2 medalButton;

    public LevelKey modeData;

    public ModeSelectPanel(final Game game, final World world, Difficulty difficulty, final Listener listener) {
        this.game = game;
        this.listener = listener;
        // Initial key; handleResult at the end of the constructor replaces it with the same
        // values.
        modeData = new LevelKey(world, difficulty);

        final c.c.a.q.a_2 color = world.getColor();
        c.c.a.u.a.j.h.a_2 dark = game.getBoldLabelStyle(color);
        c.c.a.u.a.j.h.a_2 light = game.getBoldLabelStyle(c.c.a.q.a_2.a);

        c.c.a.u.a.j.h titleLabel = new c.c.a.u.a.j.h(world.getText(), dark);

        // Mode selector row
        selector = new ModeSelector(color);
        c.c.a.u.a.j.s selectorRow = new c.c.a.u.a.j.s();
        selectorRow.j0(selector).w(180);

        // Play button
        c.c.a.u.a.j.h playLabel = new c.c.a.u.a.j.h("Go!", light);
        playButton = new c.c.a.u.a.j.b_2(game.colorDrawable(c.c.a.q.a_2.a), game.colorDrawable(color));
        c.c.a.u.a.j.s playButtonContent = new c.c.a.u.a.j.s();
        // Dim shade at factor 0.3, reused for the medal button background.
        c.c.a.q.a_2 dimColor = ColorUtils.dim(color, 0.3f);
        playButtonContent.A0(game.colorDrawable(dimColor));
        playButtonContent.j0(playLabel).n(4);
        playButton.j0(playButtonContent).f();
        playButton.o(new c.c.a.u.a.k.e_2() {
            @Override
            public void l(c.c.a.u.a.f event, float x, float y) {
                // The modeData read at click time goes into params with WorldMode.WORLD_MODE for
                // the gameplay screen; without a listener the click does nothing.
                if (listener != null) {
                    WorldActionHandler handler = (WorldActionHandler) listener;
                    c.c.a.v.w<WorldMode, Object> params = new c.c.a.v.w<>();
                    params.k(WorldMode.WORLD_MODE, modeData);
                    AppScreen appScreen = handler.owner;
                    appScreen.game.setScreen(ScreenType.GAMEPLAY_SCREEN, params);
                }
            }
        });

        // Unlock button
        unlockButton = new c.c.a.u.a.j.b_2(game.mainSkin.B("lock", c.c.a.q.a_2.a), game.mainSkin.B("lock", color));
        unlockButton.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
                // This button is shown only for an unlocked world whose difficulty tryPlace
                // refused (see handleResult).
                WorldActionHandler handler = (WorldActionHandler) listener;
                handler.owner.effects.playEffect();
                c.c.a.u.a.j.s content = new c.c.a.u.a.j.s();
                // The mode that has to be scored on to unlock the selected one
                Difficulty requiredMode;
                // HARD asks for NORMAL and IMPOSSIBLE asks for HARD; any other difficulty, NORMAL
                // included, throws. For IMPOSSIBLE the text reads Score 150+ on HARD's label to
                // Unlock, with both values wrapped in the world's colour markup.
                switch (modeData.difficulty) {
                    case HARD:
                        requiredMode = Difficulty.NORMAL;
                        break;
                    case IMPOSSIBLE:
                        requiredMode = Difficulty.HARD;
                        break;
                    default:
                        throw new IllegalArgumentException("Unhandled mode " + modeData.difficulty);
                }
                content.j0(new c.c.a.u.a.j.h(String.format(Locale.ENGLISH, "Score [%s]%d+[] on [%s]%s[] to Unlock",
                        modeData.world.getColorKey(), 150, modeData.world.getColorKey(), requiredMode.label),
                        handler.owner.game.labelStyle(c.c.a.q.a_2.a)));
                WorldSelectScreen screen = handler.owner;
                // The hint appears in a GameOverDialog drawn in the world's colour.
                new GameOverDialog(screen.game, screen.stage, content, modeData.world.getColor()).show();
            }
        });

        // Locked button
        lockedButton = new c.c.a.u.a.j.b_2(game.mainSkin.B("lock", c.c.a.q.a_2.a), game.mainSkin.B("lock", color));
        lockedButton.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
                // Offers to buy the world: a message, the player's current getCheatValue amount
                // with the currency icon, and a price badge used as the yes button.
                WorldActionHandler handler = (WorldActionHandler) listener;
                final ModeSelectPanel panel = ModeSelectPanel.this;
                handler.owner.effects.playEffect();
                c.c.a.u.a.j.s content = new c.c.a.u.a.j.s();
                c.c.a.q.a_2 white = c.c.a.q.a_2.a;
                c.c.a.u.a.j.h unlockLabel = new c.c.a.u.a.j.h(String.format(Locale.ENGLISH,
                        "Unlock [%s]" + world.getText() + "[] World", world.getColorKey()),
                        handler.owner.game.labelStyle(white));
                c.c.a.u.a.j.h coinsLabel = new c.c.a.u.a.j.h("You have "
                        + String.valueOf(handler.owner.tracker.getCheatValue()), handler.owner.game.labelStyle(white));
                c.c.a.u.a.j.e_2 coinImage = new c.c.a.u.a.j.e_2(handler.owner.game.getCurrencyIcon());
                c.c.a.u.a.j.s coinsRow = new c.c.a.u.a.j.s();
                coinsRow.j0(coinsLabel);
                coinsRow.j0(coinImage).t(30.0F);
                content.j0(unlockLabel);
                content.z0();
                c.c.a.u.a.j.c_2 coinsCell = content.j0(coinsRow);
                coinsCell.q(10.0F);
                coinsCell.n(5.0F);
                WorldSelectScreen screen = handler.owner;
                ModeConfirmDialog dialog = new ModeConfirmDialog(screen.game, screen.stage, world.getColor());
                dialog.width = 320.0F;
                dialog.height = 220.0F;
                NumberBadge priceButton = new NumberBadge(handler.owner.game, world.getUnlockPrice(), world.getColor(),
                        false);
                // With less than the price the badge is disabled; for example 80 against a price
                // of 100 disables it, while 100 against 100 leaves it enabled.
                if (handler.owner.tracker.getCheatValue() < world.getUnlockPrice()) {
                    priceButton.disable();
                }
                // messageGroup and yesButton are set and the no button is added before show, so
                // buildContent keeps them instead of its defaults; a yes choice goes to
                // WorldCompleteListener, which also gets this panel.
                dialog.resultCallback = new WorldCompleteListener(handler, world, panel);
                dialog.messageGroup = content;
                dialog.yesButton = priceButton;
                // The badge does not come from addYesButton, so this listener gives it the
                // onYes-then-hide behaviour.
                priceButton.o(new CloseClickListener(dialog));
                dialog.addNoButton("Cancel");
                dialog.show();
            }
        });
        bottomRow = new c.c.a.u.a.j.s();

        // Medal button
        {
            // Added through S rather than j0 like the other parts; its position comes only from
            // the override of e.
            medalButton = new c.c.a.u.a.j.b_2(game.mainSkin.B("medalbuttonborder", c.c.a.q.a_2.a),
                    game.mainSkin.B("medalbuttonborder", color));
            medalButton.L(45, 45);

            c.c.a.u.a.b_2 medalImage = UiFactory.createCenteredImage(game.mainSkin.j("medalbutton"),
                    game.config.scale);
            medalImage.L(25, 25);
            // Manually align medal button in its center
            medalImage.I(medalButton.k_2 / 2 - medalImage.k_2 / 2, medalButton.l / 2 - medalImage.l / 2);
            c.c.a.u.a.j.e_2 medalBackgroundGroup = new c.c.a.u.a.j.e_2(
                    game.mainSkin.B("medalbuttonbackground", dimColor));

            medalButton.j0(medalBackgroundGroup).f();
            medalButton.S(medalImage);
            medalButton.o(new c.c.a.u.a.k.e_2() {
                @Override
                public void l(c.c.a.u.a.f event, float x, float y) {
                    WorldActionHandler handler = (WorldActionHandler) listener;
                    handler.owner.effects.playEffect();
                    WorldSelectScreen screen = handler.owner;
                    // Stats open for modeData as it is at click time, together with the screen's
                    // tracker.
                    new StatsDialog(screen.game, screen.stage, screen.tracker, modeData).show();
                }
            });
            S(medalButton);
        }

        P.m(0);
        j0(titleLabel);
        z0();
        c.c.a.u.a.j.c_2 selectorCell = j0(selectorRow);
        selectorCell.q(10);
        selectorCell.n(10);
        z0();
        c.c.a.u.a.j.c_2 bottomCell = j0(bottomRow);
        bottomCell.u(170, 64);
        bottomCell.q(14);
        bottomCell.n(14);
        // Must run last because it uses selector and bottomRow, both created above; canPlay starts
        // true, so an unlocked world first shows the play button.
        handleResult(difficulty, true);
    }

    @Override
    public void e() {
        super.e();
        // Places the medal button so its far edges meet the panel's: a 200 by 150 panel with a 45
        // by 45 button gives (155, 105).
        medalButton.I(k_2 - medalButton.k_2, l - medalButton.l);
    }

    @Override
    public void handleResult(Difficulty mode, boolean canPlay) {
        // Set state based on game mode
        modeData = new LevelKey(modeData.world, mode);
        boolean unlocked = ((WorldActionHandler) listener).owner.tracker.save.saveGame.isWorldUnlocked(modeData.world);
        selector.modeButton.U(game.getDifficultyIcon(modeData.difficulty));
        selector.modeLabel.X(modeData.difficulty.label);
        bottomRow.W();

        // The world lock wins over canPlay: a locked world shows lockedButton whatever canPlay is,
        // a refused difficulty then shows unlockButton, and only an unlocked, playable one gets
        // playButton at 170 by 64.
        if (!unlocked) {
            bottomRow.j0(lockedButton).u(65, 65);
        } else if (!canPlay) {
            bottomRow.j0(unlockButton).u(65, 65);
        } else {
            bottomRow.j0(playButton).u(170, 64);
        }
    }

    @Override
    public LevelKey getResultStats() {
        return modeData;
    }

    public class ModeSelector extends c.c.a.u.a.j.s {
        public c.c.a.u.a.j.e_2 modeButton;
        public c.c.a.u.a.j.h modeLabel;

        public ModeSelector(c.c.a.q.a_2 color) {
            c.c.a.u.a.b_2 prevModeButton = new c.c.a.u.a.j.b_2(game.mainSkin.B("arrowleft", c.c.a.q.a_2.a),
                    game.mainSkin.B("arrowleft", color));
            c.c.a.u.a.b_2 nextModeButton = new c.c.a.u.a.j.b_2(game.mainSkin.B("arrowright", c.c.a.q.a_2.a),
                    game.mainSkin.B("arrowright", color));

            // Both listeners get this selector and the outer panel, whose state they change.
            prevModeButton.o(new PrevModeClickListener(this, ModeSelectPanel.this));
            nextModeButton.o(new NextModeClickListener(this, ModeSelectPanel.this));

            // Starts with no drawable; handleResult passes it getDifficultyIcon for the current
            // difficulty and sets modeLabel's text.
            modeButton = new c.c.a.u.a.j.e_2(null);

            c.c.a.u.a.j.s modeTextTable = new c.c.a.u.a.j.s();
            c.c.a.u.a.j.c_2 modeButtonCell = modeTextTable.j0(modeButton);
            modeButtonCell.t(20);
            modeButtonCell.p(8);
            c.c.a.u.a.j.h.a_2 modeLabelStyle = game.labelStyle(c.c.a.q.a_2.a);
            modeLabel = new c.c.a.u.a.j.h("", modeLabelStyle);

            modeTextTable.j0(modeLabel);
            j0(prevModeButton).t(24);
            j0(modeTextTable).w(180);
            j0(nextModeButton).t(24);
        }
    }
}
