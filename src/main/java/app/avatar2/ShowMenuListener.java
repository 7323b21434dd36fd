/*
 * Returns to world selection from the results panel on a click, through the ClickListener clicked
 * callback rather than a change event. With a listener present it plays the owner's click effect
 * and then calls goToWorldSelection; with none it does nothing.
 */
package app.avatar2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** Shows the world selection menu */
public class ShowMenuListener extends ClickListener {
	public final ResultsPanel panel;

	public ShowMenuListener (ResultsPanel panel) {
		this.panel = panel;
	}

	@Override
	public void clicked (InputEvent event, float x, float y) {
		ResultsPanel.ResultsListener listener = panel.listener;
		if (listener != null) {
			((ProfileRef)listener).owner.adManager.playEffect();
			((ProfileRef)listener).owner.goToWorldSelection();
		}
	}
}
