/*
 * Builds a title-less window with a play button on top and music and home buttons below it. All
 * three buttons share one outline colour, one background colour and the DIM_80 hint colour, and
 * each plays the click effect before acting. Home and play cast the Owner to WorldSelectCallback
 * and then go to world selection or resume through GameplayScreen.resumeGame. Music toggles the
 * music and sound flags together and persists the save through the ProgressTracker. Everything is
 * built in the constructor, which needs a GameContext whose game, musicPlayer, effects and
 * progressTracker are set.
 */
package app.avatar2;

import app.game.EffectPlayer;
import app.game.Game;
import app.game.GameContext;
import app.game.MusicPlayer;
import app.game.ProgressTracker;
import app.game.hud.UiFactory;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/** Menu window with the play, music and home buttons */
public class MenuScreen {

	/**
	 * Owner declares no members; the home and play listeners cast it to WorldSelectCallback, so an
	 * owner of any other type throws ClassCastException when one of those buttons is used.
	 */
	public interface Owner { }

	public final Game game;
	public final MusicPlayer audio;
	public final EffectPlayer soundSettings;
	public final ProgressTracker navigation;

	public final Stage stage;
	public final Window root;

	public final c.c.a.u.a.j.b_2 playButton;
	public final c.c.a.u.a.j.b_2 musicButton;
	public final c.c.a.u.a.j.b_2 homeButton;

	public MenuScreen (GameContext state, Stage stage, Owner owner) {
		this.game = state.game;
		this.audio = state.musicPlayer;
		this.soundSettings = state.effects;
		this.navigation = state.progressTracker;

		this.stage = stage;

		Game game = this.game;

		Color backgroundColor = c.d.b.b.b.a_2.x();
		Color outlineColor = Color.a;

		// These three drawables are used only by the home button; the music and play buttons each
		// request their own drawables from colorDrawable with the same colours.
		Drawable tintDrawable = game.colorDrawable(outlineColor);
		Drawable backgroundDrawable = game.colorDrawable(backgroundColor);
		Drawable outlineHintedColor = game.colorDrawable(UiFactory.DIM_80);

		Image homeIcon = new Image(game.mainSkin.j("home"));
		homeButton = UiFactory.createProgressBar(tintDrawable, backgroundDrawable, outlineHintedColor, homeIcon, game.config.scale, 0F);
		homeButton.o(new ChangeListener() {
			@Override
			public void changed (ChangeEvent event, Actor actor) {
				soundSettings.playEffect();
				((WorldSelectCallback)owner).screen.goToWorldSelection();
			}
		});

		Image musicIcon = new Image(game.mainSkin.j("music"));
		// The initial tint follows the stored music flag: outlineColor (Color.a) when enabled,
		// Color.c_4 when not. These are the same colours the click handler sets.
		if (audio.isMusicEnabled()) musicIcon.r.g(outlineColor);
		else musicIcon.r.g(Color.c_4);

		musicButton = UiFactory.createProgressBar(game.colorDrawable(outlineColor), game.colorDrawable(backgroundColor), game.colorDrawable(UiFactory.DIM_80), musicIcon, game.config.scale, 0F);
		musicButton.o(new ClickListener() {
			@Override
			public void clicked (InputEvent event, float x, float y) {
				soundSettings.playEffect();
				// Turning music off pauses playback and then clears both the music and sound
				// flags. Turning it on sets both flags but does not restart playback here. In both
				// branches the save is persisted only after both flags change, and the icon is
				// retinted last.
				if (audio.isMusicEnabled()) {
					audio.pauseMusic();
					audio.setMusicEnabled(false);
					soundSettings.setSoundEnabled(false);
					navigation.save.persist();
					musicIcon.r.g(Color.c_4);

				} else {
					audio.setMusicEnabled(true);
					soundSettings.setSoundEnabled(true);
					navigation.save.persist();
					musicIcon.r.g(Color.a);
				}
			}
		});

		Image play = new Image(game.playIcon());
		playButton = UiFactory.createProgressBar(game.colorDrawable(outlineColor), game.colorDrawable(backgroundColor), game.colorDrawable(UiFactory.DIM_80), play, game.config.scale, 0F);
		playButton.o(new ChangeListener() {
			@Override
			public void changed (ChangeEvent event, Actor actor) {
				soundSettings.playEffect();
				GameplayScreen.resumeGame(((WorldSelectCallback)owner).screen);
			}
		});

		// Play is added first with its own height and cell settings; after z0 the music and home
		// buttons are added, each with u(90, 90).
		Table buttons = new Table();
		buttons.P.m(20);
		Cell playCell = buttons.j0(playButton);
		playCell.h(130);
		playCell.B = Cell.d;
		playCell.y_2 = Cell.b;
		playCell.b(2);
		buttons.z0();
		buttons.j0(musicButton).u(90, 90);
		buttons.j0(homeButton).u(90, 90);

		Window.WindowStyle style = new Window.WindowStyle(game.mediumFont, outlineColor, game.colorDrawable(UiFactory.DIM_70));
		// The window uses an empty title, the medium font, the outline colour and a DIM_70
		// background, and it holds the whole buttons table in a single cell.
		root = new Window("", style);
		root.u0 = false;
		root.w0 = false;
		root.j0(buttons).d();

		// Called with stage.b.b, the same stage value ResultsPanel uses when centring its tables.
		root.N(stage.b.b);
	}
}
