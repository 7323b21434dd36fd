/*
 * Builds the settings dialog: music, sound, vibration and low-details toggles, rate and credits
 * buttons, and account buttons that depend on the platform, in three groups separated by 300 by 1
 * images. The starting toggle states come from the musicOn, soundOn, vibrationOn and lowDetailsOn
 * fields, and the sign-in text comes from signedIn. All of these are read when buildContent runs,
 * so they must be set before it. The handlers reach the game only when listener is set, and
 * listener must then be a SettingsCallback, because each handler casts it and acts through the
 * WorldSelectScreen it holds.
 */
package app.avatar2;

import java.util.Objects;

import app.game.EffectPlayer;
import app.game.Game;
import app.game.MusicPlayer;
import app.game.hud.ConfirmDialogBase;
import app.game.hud.OptionRow;
import app.game.hud.ToggleButton;
import app.game.hud.UiFactory;
import app.game.hud.PopupTransition;
import app.billing.purchase.PurchaseController;
import app.playservices.GooglePlayGamesService;
import app.game.util.GameUtils;

public class SettingsScreen extends ConfirmDialogBase {

    public final Game game;
    /**
     * The second drawable color for every button and toggle built here, taken from buttonColor.
     */
    public final c.c.a.q.a_2 color;
    public final EffectPlayer actions;
    /**
     * Read only on platforms where isMobilePlatform() is false; it decides whether the sign-in and
     * saved-games buttons are added.
     */
    public final boolean showExtras;

    public ToggleButton musicToggle;
    public ToggleButton soundToggle;
    public ToggleButton vibrationToggle;
    public ToggleButton lowDetailsToggle;
    public c.c.a.u.a.j.h signInLabel;
    /**
     * Read once in buildContent for the first sign-in text; later changes go through
     * updateSignInLabel.
     */
    public boolean signedIn;

    /**
     * These are starting states, applied once in buildContent; the toggle handlers never write
     * back to these fields.
     */
    public boolean musicOn;
    public boolean soundOn;
    public boolean vibrationOn;
    public boolean lowDetailsOn;

    public Listener listener;

    public interface Listener {
    }

    public SettingsScreen(Game game, EffectPlayer actions, c.c.a.u.a.h stage, c.c.a.q.a_2 buttonColor, boolean showExtras) {
        super(stage,
                false,
                game.colorDrawable(UiFactory.DIM_70),
                true,
                PopupTransition.Transition.SLIDE_SLOW, PopupTransition.Transition.SLIDE_FAST);
        this.game = game;
        this.actions = actions;
        this.showExtras = showExtras;
        this.color = buttonColor;
        finishListener = new PopupTransition.FinishListener() {
        };
    }

    @Override
    public ContentTable buildContent() {
        // The content is 500 by 320 and holds mainTable, which stacks the toggle grid, a divider,
        // the rate and credits row, another divider and the account row.
        ContentTable content = new ContentTable();
        content.A0(game.colorDrawable(c.c.a.q.a_2.a));
        content.L(500f, 320f);

        c.c.a.u.a.j.s mainTable = new c.c.a.u.a.j.s();
        mainTable.A0(game.colorDrawable(UiFactory.DIM_95));

        // Music is switched based on the MusicPlayer's own isMusicEnabled(), not on the toggle's
        // state. When music is enabled, the primary track gets g() if one exists, state is set to
        // 3 and music is disabled. Otherwise music is enabled and playMusic() is called.
        musicToggle = createToggle("Music");
        musicToggle.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event,
                          c.c.a.u.a.b_2 actor) {
                actions.playEffect();
                musicToggle.toggle();
                if (listener != null) {
                    SettingsCallback callback = (SettingsCallback) listener;
                    if (callback.outer.screen.music.isMusicEnabled()) {
                        MusicPlayer musicPlayer = callback.outer.screen.music;
                        c.c.a.n.a_2 music = musicPlayer.primaryMusic;
                        if (music != null) {
                            music.g();
                        }
                        musicPlayer.state = 3;
                        callback.outer.screen.music.setMusicEnabled(false);
                    } else {
                        callback.outer.screen.music.setMusicEnabled(true);
                        callback.outer.screen.music.playMusic();
                    }
                }
            }
        });
        // The highlight is set from musicOn as it stands at this moment; the handler above only
        // flips it later.
        musicToggle.content.setHighlighted(musicOn);

        soundToggle = createToggle("Sound");
        // Unlike the other toggles, this handler does not call playEffect() first.
        soundToggle.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event,
                          c.c.a.u.a.b_2 actor) {
                soundToggle.toggle();
                if (listener != null) {
                    SettingsCallback callback = (SettingsCallback) listener;
                    // The new sound setting is the opposite of the saved isSoundEnabled() value,
                    // not a value read from the toggle.
                    callback.outer.screen.effects.setSoundEnabled(!callback.outer.screen.effects.save.isSoundEnabled());
                }
                // The click sound is queued only if the toggle is highlighted after toggle(). It
                // is also queued when listener is null.
                if (soundToggle.content.highlighted) {
                    actions.queueSound(actions.assets.clickSound);
                }
            }
        });
        soundToggle.content.setHighlighted(soundOn);

        vibrationToggle = createToggle("Vibration");
        vibrationToggle.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event,
                          c.c.a.u.a.b_2 actor) {
                actions.playEffect();
                vibrationToggle.toggle();
                if (listener != null) {
                    SettingsCallback callback = (SettingsCallback) listener;
                    // The saved vibration flag is set from tracker.isMuted(). It becomes false
                    // when that returns true. Otherwise the device vibrates once through
                    // context.vibrator and the flag is set to true.
                    if (callback.outer.screen.tracker.isMuted()) {
                        callback.outer.screen.tracker.save.saveGame.setVibration(false);
                    } else {
                        callback.outer.screen.context.vibrator.vibrate();
                        callback.outer.screen.tracker.save.saveGame.setVibration(true);
                    }
                }
            }
        });
        vibrationToggle.content.setHighlighted(vibrationOn);

        lowDetailsToggle = createToggle("Low Details");
        lowDetailsToggle.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event,
                          c.c.a.u.a.b_2 actor) {
                actions.playEffect();
                lowDetailsToggle.toggle();
                if (listener != null) {
                    SettingsCallback callback = (SettingsCallback) listener;
                    // setLowDetails gets false when tracker.isPaused() returns true, and true
                    // otherwise.
                    if (callback.outer.screen.tracker.isPaused()) {
                        callback.outer.screen.tracker.save.saveGame.setLowDetails(false);
                    } else {
                        callback.outer.screen.tracker.save.saveGame.setLowDetails(true);
                    }
                }
            }
        });
        lowDetailsToggle.content.setHighlighted(lowDetailsOn);


        c.c.a.u.a.j.b_2 restorePurchaseButton = new c.c.a.u.a.j.b_2(game.colorDrawable(c.c.a.q.a_2.a),
                game.colorDrawable(color));
        {
            // The label sits in a DIM_90 table inside the button, the same layering that
            // createMenuButton uses.
            c.c.a.u.a.j.s buttonTable = new c.c.a.u.a.j.s();
            buttonTable.A0(game.colorDrawable(UiFactory.DIM_90));
            buttonTable.j0(new c.c.a.u.a.j.h("Restore Purchases", game.createLabelStyle(game.mediumFont, c.c.a.q.a_2.a, game.fontScale)));

            restorePurchaseButton.j0(buttonTable).f();
        }
        restorePurchaseButton.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event,
                          c.c.a.u.a.b_2 actor) {
                actions.playEffect();
                if (listener != null) {
                    SettingsCallback callback = (SettingsCallback) listener;
                    Objects.requireNonNull((PurchaseController) callback.outer.screen.context.purchases);
                }
            }
        });

        c.c.a.u.a.k.g gpgsIcon = game.mainSkin.j("gpgs");
        c.c.a.u.a.j.b_2 authButton = new c.c.a.u.a.j.b_2(game.colorDrawable(c.c.a.q.a_2.a),
                game.colorDrawable(color));
        {
            // The gpgs icon goes in a column given w(60), and signInLabel follows it. The label
            // starts empty and gets its text from the updateSignInLabel(signedIn) call further
            // down.
            c.c.a.u.a.j.s table = new c.c.a.u.a.j.s();
            table.A0(game.colorDrawable(UiFactory.DIM_90));
            signInLabel = new c.c.a.u.a.j.h("", game.createLabelStyle(game.mediumFont, c.c.a.q.a_2.a, game.fontScale));
            c.c.a.u.a.b_2 gpgsButton = UiFactory.createCenteredImage(gpgsIcon, game.config.scale);
            {
                c.c.a.u.a.j.s gpgsTable = new c.c.a.u.a.j.s();
                c.c.a.u.a.j.c_2 cell = gpgsTable.j0(gpgsButton);
                cell.u(gpgsButton.k_2, gpgsButton.l);
                cell.A = c.c.a.u.a.j.c_2.e;
                cell = table.j0(gpgsTable);
                cell.w(60);
                cell.i();
            }
            table.j0(signInLabel).f();
            authButton.j0(table).f();
        }
        authButton.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event,
                          c.c.a.u.a.b_2 actor) {
                actions.playEffect();
                if (listener != null) {
                    SettingsCallback callback = (SettingsCallback) listener;
                    // When signed in, the handler signs out through the Google Play Games service
                    // and, if gameScreen exists, sets that dialog's label back to "Sign In". When
                    // not signed in, it starts the sign-in intent with argument 1 and leaves the
                    // label unchanged.
                    if (callback.outer.screen.achievementSync.isSignedIn()) {
                        ((GooglePlayGamesService) callback.outer.screen.achievementSync.platform).signOut();
                        SettingsScreen settingsScreen = callback.outer.screen.gameScreen;
                        if (settingsScreen != null) {
                            settingsScreen.updateSignInLabel(false);
                        }
                    } else {
                        ((GooglePlayGamesService) callback.outer.screen.achievementSync.platform).startSignInIntent(1);
                    }
                }
            }
        });

        c.c.a.u.a.j.b_2 savedGames = createMenuButton("Saved Games", game.mainSkin.j("savedgames"));
        savedGames.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event,
                          c.c.a.u.a.b_2 actor) {
                actions.playEffect();
                if (listener != null) {
                    SettingsCallback callback = (SettingsCallback) listener;
                    ((GooglePlayGamesService) callback.outer.screen.achievementSync.platform).showSavedGames();
                }
            }
        });

        // This must come after signInLabel is created above, because updateSignInLabel writes into
        // that label.
        updateSignInLabel(signedIn);

        c.c.a.u.a.j.b_2 creditsButton = createMenuButton("Credits", game.mainSkin.j("credits"));
        creditsButton.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event,
                          c.c.a.u.a.b_2 actor) {
                actions.playEffect();
                if (listener != null) {
                    SettingsCallback callback = (SettingsCallback) listener;
                    WorldSelectScreen screen = callback.outer.screen;
                    // Each tap builds a new CreditsScreen and replaces screen.dialog.
                    screen.dialog = new CreditsScreen(screen.context,
                            screen.stage);
                    // show() is called on the field that was just assigned, so the newest
                    // CreditsScreen is the one that opens.
                    callback.outer.screen.dialog.show();
                }
            }
        });

        c.c.a.u.a.j.b_2 rateButton = createMenuButton("Rate App", game.mainSkin.j("rate"));
        rateButton.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event,
                          c.c.a.u.a.b_2 actor) {
                actions.playEffect();
                if (listener != null) {
                    SettingsCallback callback = (SettingsCallback) listener;
                    // Rating opens the store through the context's storeLauncher; nothing in this
                    // dialog changes.
                    callback.outer.screen.context.storeLauncher.openStore();
                }
            }
        });


        // Music and Low Details are added before the z0() call, and Sound and a fourth cell after
        // it. Every cell is 200 by 45.
        c.c.a.u.a.j.s soundToggles = new c.c.a.u.a.j.s();
        soundToggles.P.m(6f);
        c.c.a.u.a.j.c_2 cell = soundToggles.j0(musicToggle);
        cell.u(200f, 45f);
        cell.B = c.c.a.u.a.j.c_2.d;
        cell = soundToggles.j0(lowDetailsToggle);
        cell.u(200f, 45f);
        cell.B = c.c.a.u.a.j.c_2.d;
        soundToggles.z0();
        cell = soundToggles.j0(soundToggle);
        cell.u(200f, 45f);
        cell.B = c.c.a.u.a.j.c_2.d;
        // The vibration toggle is added only when isMobilePlatform() returns false. Otherwise an
        // i0() cell of the same 200 by 45 takes its slot.
        if (!GameUtils.isMobilePlatform()) {
            cell = soundToggles.j0(vibrationToggle);
            cell.u(200f, 45f);
            cell.B = c.c.a.u.a.j.c_2.d;
        } else {
            cell = soundToggles.i0();
            cell.u(200f, 45f);
            cell.B = c.c.a.u.a.j.c_2.d;
        }

        c.c.a.u.a.j.s infoTable = new c.c.a.u.a.j.s();
        infoTable.P.m(6f);
        cell = infoTable.j0(rateButton);
        cell.u(200f, 45f);
        cell.B = c.c.a.u.a.j.c_2.d;
        cell = infoTable.j0(creditsButton);
        cell.u(200f, 45f);
        cell.B = c.c.a.u.a.j.c_2.d;
        c.c.a.u.a.j.s googleTable = new c.c.a.u.a.j.s();
        googleTable.P.m(6f);
        // On mobile, only Restore Purchases is added. Elsewhere the sign-in and saved-games
        // buttons are added only when showExtras is true, and if it is false this group gets no
        // cells.
        if (GameUtils.isMobilePlatform()) {
            cell = googleTable.j0(restorePurchaseButton);
            cell.u(200f, 45f);
            cell.B = c.c.a.u.a.j.c_2.d;
        } else {
            if (showExtras) {
                cell = googleTable.j0(authButton);
                cell.u(200f, 45f);
                cell.B = c.c.a.u.a.j.c_2.d;
                cell = googleTable.j0(savedGames);
                cell.u(200f, 45f);
                cell.B = c.c.a.u.a.j.c_2.d;
            }
        }

        mainTable.j0(soundToggles).f();
        mainTable.z0();
        // The 300 by 1 image from the plain color drawable sits between the toggle grid and the
        // info row; a second one follows before the account row.
        cell = mainTable.j0(new c.c.a.u.a.j.e_2(game.colorDrawable(c.c.a.q.a_2.a)));
        cell.u(300f, 1f);
        cell.q(10f);
        cell.n(10f);
        mainTable.z0();
        mainTable.j0(infoTable).f();
        mainTable.z0();
        cell = mainTable.j0(new c.c.a.u.a.j.e_2(game.colorDrawable(c.c.a.q.a_2.a)));
        cell.u(300f, 1f);
        cell.q(10f);
        cell.n(10f);
        mainTable.z0();
        mainTable.j0(googleTable).f();

        // mainTable is the only child of content, so everything built above lies inside the 500 by
        // 320 content.
        cell = content.j0(mainTable);
        cell.d();
        cell.e();
        return content;
    }

    /**
     * Wraps an OptionRow, with "On" and "Off" texts and the color.green and color.orange names, in
     * a ToggleButton that uses the plain drawable and the color drawable. Its highlight is not set
     * here; buildContent sets it after the tap handler is attached.
     */
    public final ToggleButton createToggle(String description) {
        OptionRow optionRow = new OptionRow(description,
                "On",
                "Off",
                game.labelStyle(c.c.a.q.a_2.a),
                "color.green",
                "color.orange");
        optionRow.A0(game.colorDrawable(UiFactory.DIM_90));
        optionRow.g0 = ((c.c.a.u.a.j.y.g) null).b(10f);
        optionRow.S = true;
        optionRow.i0 = ((c.c.a.u.a.j.y.g) null).b(10f);
        optionRow.S = true;
        return new ToggleButton(game.colorDrawable(c.c.a.q.a_2.a),
                game.colorDrawable(color),
                optionRow);
    }

    /**
     * Shows "Sign Out" when signed in and "Sign In" otherwise. signInLabel is only created in
     * buildContent, so calling this earlier reaches a null label.
     */
    public void updateSignInLabel(boolean signedIn) {
        String text;
        if (signedIn) {
            text = "Sign Out";
        } else {
            text = "Sign In";
        }
        signInLabel.X(text);
    }

    /**
     * Builds an icon-and-title button. The icon, centered at the config scale, goes in a column
     * given w(60), followed by the title, all on a DIM_90 table inside a button with the plain and
     * color drawables. Each call returns a new button, and callers attach their own tap handler.
     */
    public final c.c.a.u.a.j.b_2 createMenuButton(final String title,
                                                  c.c.a.u.a.k.g icon) {
        c.c.a.u.a.j.b_2 osHelp = new c.c.a.u.a.j.b_2(game.colorDrawable(c.c.a.q.a_2.a),
                game.colorDrawable(color));
        c.c.a.u.a.j.s popupRow = new c.c.a.u.a.j.s();
        popupRow.A0(game.colorDrawable(UiFactory.DIM_90));
        c.c.a.u.a.j.h titleLabel = new c.c.a.u.a.j.h(title,
                game.createLabelStyle(game.mediumFont,
                        c.c.a.q.a_2.a,
                        game.fontScale));

        c.c.a.u.a.b_2 osDrawable = UiFactory.createCenteredImage(icon,
                game.config.scale);
        {
            c.c.a.u.a.j.s imageTable = new c.c.a.u.a.j.s();
            c.c.a.u.a.j.c_2 cell = imageTable.j0(osDrawable);
            cell.u(osDrawable.k_2, osDrawable.l);
            cell.A = c.c.a.u.a.j.c_2.e;
            c.c.a.u.a.j.c_2 c1 = popupRow.j0(imageTable);
            c1.w(60);
            c1.i();
        }
        c.c.a.u.a.j.c_2 c2 = popupRow.j0(titleLabel);
        c2.i();
        c2.f();
        osHelp.j0(popupRow).f();
        return osHelp;
    }

}
