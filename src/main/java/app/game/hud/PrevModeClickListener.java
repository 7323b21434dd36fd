/*
 * Left-arrow handler that steps the difficulty backward in the cycle IMPOSSIBLE → HARD → NORMAL →
 * IMPOSSIBLE, the reverse of NextModeClickListener. It then asks tryPlace and passes the results
 * to panel.handleResult.
 */
package app.game.hud;

import app.achievement2.Difficulty;
import app.avatar2.WorldActionHandler;

public class PrevModeClickListener extends c.c.a.u.a.k.d_2 {
    public final ModeSelectPanel.ModeSelector selector;
    private final ModeSelectPanel panel;

    public PrevModeClickListener(ModeSelectPanel.ModeSelector selector, ModeSelectPanel panel) {
        this.selector = selector;
        this.panel = panel;
    }

    @Override
    public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
        final Difficulty modeData = panel.getResultStats().difficulty;
        Difficulty newMode;
        switch (modeData) {
            case IMPOSSIBLE:
                newMode = Difficulty.HARD;
                break;
            case HARD:
                newMode = Difficulty.NORMAL;
                break;
            case NORMAL:
                newMode = Difficulty.IMPOSSIBLE;
                break;
            default:
                // Any value outside the three throws before the panel changes.
                throw new IllegalArgumentException("Unhandled game mode: " + modeData);
        }
        // The world is read from the panel and left unchanged; only the difficulty is new.
        final boolean canPlay = ((WorldActionHandler) panel.listener).tryPlace(panel.getResultStats().world,
                newMode);
        panel.handleResult(newMode, canPlay);
    }
}
