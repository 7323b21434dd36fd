/*
 * On l, plays an effect and refreshes achievement sync. It then builds a SettingsScreen on the
 * world-select screen's stage, attaches a SettingsCallback, copies five current flags from the
 * music player, save and progress tracker into it, and shows it.
 */
package app.avatar2;

import app.game.EffectPlayer;
import app.game.Game;

public class SettingsClickListener extends c.c.a.u.a.k.e_2 {
    public final WorldSelectScreen screen;

    public SettingsClickListener(WorldSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void l(c.c.a.u.a.f event, float x, float y) {
        screen.effects.playEffect();
        WorldSelectScreen ws = screen;
        Game game = ws.game;
        EffectPlayer effects = ws.effects;
        c.c.a.u.a.h stage = ws.stage;
        c.c.a.q.a_2 color = c.d.b.b.b.a_2.x();

        screen.achievementSync.refresh();
        // Each click replaces whatever gameScreen held; the back-key handler and the sign-in
        // command handler in WorldSelectScreen both read this field.
        ws.gameScreen = new SettingsScreen(game, effects, stage, color, true);
        screen.gameScreen.listener = new SettingsCallback(this);
        ws = screen;
        ws.gameScreen.musicOn = ws.music.isMusicEnabled();
        ws = screen;
        ws.gameScreen.soundOn = ws.effects.save.isSoundEnabled();
        ws = screen;
        ws.gameScreen.vibrationOn = ws.tracker.isMuted();
        ws = screen;
        ws.gameScreen.lowDetailsOn = ws.tracker.isPaused();
        ws = screen;
        ws.gameScreen.signedIn = ws.achievementSync.isSignedIn();
        screen.gameScreen.show();
    }
}
