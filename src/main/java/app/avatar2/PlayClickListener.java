/*
 * Restarts the same level when the results panel's play button changes. If the panel has a
 * listener, it plays the click effect and asks the game for the gameplay screen with a one-entry
 * map from WORLD_MODE to the owner's sessionData; with no listener it does nothing.
 */
package app.avatar2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Click listener for the play button
 */
public class PlayClickListener extends ChangeListener {
	public final ResultsPanel panel;

	public PlayClickListener (ResultsPanel panel) {
		this.panel = panel;
	}

	@Override
	public void changed (ChangeEvent event, Actor actor) {
		ResultsPanel.ResultsListener listener = panel.listener;
		if (listener != null) {
			((ProfileRef)listener).owner.adManager.playEffect();

			GameplayScreen owner = ((ProfileRef)listener).owner;
			c.c.a.v.w<WorldMode, Object> args = new c.c.a.v.w<WorldMode, Object>();
			// The level key from sessionData becomes the argument that the new gameplay screen
			// receives.
			args.k(WorldMode.WORLD_MODE, owner.sessionData);
			owner.game.setScreen(ScreenType.GAMEPLAY_SCREEN, args);
		}
	}
}
