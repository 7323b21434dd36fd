/*
 * Right-arrow handler that steps the difficulty forward in the cycle NORMAL → HARD → IMPOSSIBLE →
 * NORMAL. It asks the listener's tryPlace whether the world allows the new difficulty and passes
 * both results to panel.handleResult.
 */
package app.game.hud;

import app.achievement2.Difficulty;
import app.avatar2.WorldActionHandler;

public class NextModeClickListener extends c.c.a.u.a.k.d_2 {
    public final ModeSelectPanel.ModeSelector selector;
    private final ModeSelectPanel panel;

    public NextModeClickListener(ModeSelectPanel.ModeSelector selector, ModeSelectPanel panel) {
        this.selector = selector;
        this.panel = panel;
    }

    @Override
    public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
        final Difficulty modeData = panel.getResultStats().difficulty;
        Difficulty newMode;
        switch (modeData) {
            case HARD:
                newMode = Difficulty.IMPOSSIBLE;
                break;
            case NORMAL:
                newMode = Difficulty.HARD;
                break;
            case IMPOSSIBLE:
                newMode = Difficulty.NORMAL;
                break;
            default:
                // Any value outside the three throws before the panel changes.
                throw new IllegalArgumentException("Unhandled game mode: " + modeData);
        }
        // The world comes from the panel and stays the same here; only the difficulty is new.
        final boolean canPlay = ((WorldActionHandler) panel.listener).tryPlace(panel.getResultStats().world,
                newMode);
        panel.handleResult(newMode, canPlay);
    }
}
