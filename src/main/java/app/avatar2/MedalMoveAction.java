/*
 * A one-shot Action that runs as the middle step of the medal icon's action sequence in
 * ResultsPanel. It sets the image's g_2 flag and places the image at x = table k_2 - image k_2 -
 * 15, y = 10, then calls K(3f, 3f). It queues the medal sound only when the save data has sound
 * enabled. Because act returns true, it finishes after a single call.
 */
package app.avatar2;

import app.game.EffectPlayer;
import app.ui.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** Moves the medal within the table */
public class MedalMoveAction extends Action {
	public final ResultsPanel panel;
	public final c.c.a.u.a.b_2 medalImage;
	public final Table scoreTable;

	public MedalMoveAction (ResultsPanel panel, c.c.a.u.a.b_2 medalImage, Table scoreTable) {
		this.panel = panel;
		this.medalImage = medalImage;
		this.scoreTable = scoreTable;
	}

	@Override
	public boolean act (float delta) {
		medalImage.g_2 = true;
		// Same x formula and y of 10 that ResultsPanel uses for the outline placeholder, so both
		// icons land on the same spot; for example 240 - 60 - 15 = 165.
		float medalX = scoreTable.k_2 - medalImage.k_2 - 15f;
		float medalY = 10f;
		medalImage.I(medalX, medalY);
		medalImage.K(3f, 3f);

		EffectPlayer player = panel.effects;
		if (player.save.isSoundEnabled()) player.queueSound(player.assets.medalSound);
		return true;
	}
}
