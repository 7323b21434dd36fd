/*
 * Reads the current colors, skin and trail from the save game and turns an unlockable into a
 * drawable. resolve branches on the unlockable type: skins come from game.skinDrawables, with a
 * new drawable created and passed back to it when the lookup returns null. Colors become the main
 * skin's "color" drawable built with that color, and trails map by ordinal to a named drawable.
 * setSkin writes the skin to the save game and sets dirty.
 */
package game.avatar;

import app.achievement.Unlockable;
import app.game.Game;
import app.game.SaveManager;
import c.c.a.u.a.k.g;

import com.fennorio.dtp2.avatar.AvatarColor;
import com.fennorio.dtp2.avatar.AvatarSkin;
import com.fennorio.dtp2.avatar.AvatarTrail;

import java.util.Objects;

/**
 * Resolves the actual assets to render the style on screen. It does not provide the actors but rather the sprites
 * associated with the style/skin/trail
 */
public class AvatarStyleManager {
	public final Game game;
	/**
	 * Starts false and is set only by setSkin. Nothing in this class clears it.
	 */
	public boolean dirty;
	public final SaveManager session;

	public AvatarStyleManager(Game game, SaveManager saveManager) {
		session = saveManager;
		this.game = game;
		dirty = false;
	}

	public AvatarColor getPrimaryColor() { return session.saveGame.getPrimaryColor(); }

	public AvatarColor getSecondaryColor() { return session.saveGame.getSecondaryColor(); }

	public AvatarSkin getSkin() { return session.saveGame.getSkin(); }

	public AvatarTrail getTrail() { return session.saveGame.getTrail(); }

	public g resolve(Unlockable unlockable) {
		switch(unlockable.getType()) {
		case SKIN:
			AvatarSkin skin = (AvatarSkin) unlockable;
			final Game game = this.game;
			g sprite = game.skinDrawables.e(skin);
			// A null lookup means no drawable exists yet for this skin, so one is created and
			// stored for later calls.
			if(sprite == null) {
				sprite = game.createSkinDrawable(skin);
				game.skinDrawables.k(skin, sprite);
			}
			return sprite;
		case COLOR:
			final Game g = this.game;
			c.c.a.q.a_2 color = ((AvatarColor) unlockable).getColor();
			return g.mainSkin.B("color", color);
		case TRAIL:
			final Game game1 = this.game;
			AvatarTrail trail = (AvatarTrail) unlockable;
			Objects.requireNonNull(game1);
			// Drawable name by trail ordinal
			String name;
			// This mapping depends on the declaration order of AvatarTrail, so reordering or
			// adding constants needs matching cases here. Any ordinal above 8 throws.
			switch(trail.ordinal()) {
			case 0:
				name = "trailnone";
				break;
			case 1:
				name = "trailverticalgrad";
				break;
			case 2:
				name = "trailblinking";
				break;
			case 3:
				name = "trailbicolor";
				break;
			case 4:
				name = "trailhalfhalf";
				break;
			case 5:
				name = "trailtubular";
				break;
			case 6:
				name = "traildual";
				break;
			case 7:
				name = "trailtriple";
				break;
			case 8:
				name = "trailverticalhslgrad";
				break;
			default:
				throw new IllegalArgumentException("Trail not handled " + trail);
			}
			return game1.mainSkin.j(name);
		default:
			throw new IllegalArgumentException("AvatarStyleManager Unhandled type " + unlockable.getType());
		}
	}

	public void setSkin(AvatarSkin skin) {
		session.saveGame.setSkin(skin);
		dirty = true;
	}
}
