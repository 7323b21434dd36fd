/*
 * Shares the player's score from the results panel. On a change event it first calls p() and K(1f,
 * 1f) on the share button, whether or not the panel has a listener. If a listener is present, it
 * plays the click effect, hides the banner ad, shares a screenshot with a message built from the
 * score, world text and difficulty label, and then shows the banner again.
 */
package app.avatar2;

import app.achievement2.LevelKey;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/** Shares the score reached in the level */
public class ShareClickListener extends ChangeListener {
	public final ResultsPanel panel;
	public final c.c.a.u.a.j.b_2 shareButton;
	public final int score;
	public final LevelKey key;

	public ShareClickListener (ResultsPanel panel, c.c.a.u.a.j.b_2 shareButton, int score, LevelKey key) {
		this.panel = panel;
		this.shareButton = shareButton;
		this.score = score;
		this.key = key;
	}

	@Override
	public void changed (ChangeEvent event, Actor actor) {
		// This runs before the listener check, so it also happens when the panel has no listener.
		shareButton.p();
		shareButton.K(1f, 1f);

		ResultsPanel.ResultsListener listener = panel.listener;
		if (listener != null) {
			int shared = score;

			((ProfileRef)listener).owner.adManager.playEffect();
			((ProfileRef)listener).owner.adMediationService.setBannerVisible(false);

			// A score of 250 yields a message that starts "Just scored 250 in " followed by the
			// world text and difficulty label. If shareScreenshot throws, the banner stays hidden.
			String message = "Just scored " + shared + " in " + key.world.getText() + " " + key.difficulty.label + " on Dash till Puff 2!";
			((ProfileRef)listener).owner.game.sharer.shareScreenshot(message);

			((ProfileRef)listener).owner.adMediationService.setBannerVisible(true);
		}
	}
}
