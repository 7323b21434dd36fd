/*
 * Fixed set of game worlds, each with a key, display text, color, music track and an unlock price
 * of 0 or 500. Gson stores each world under a two-letter name and also accepts the full key when
 * reading. Creating the constants registers every color in libgdx's global Colors table under
 * "world.color." plus the key, so the color can be found by name once the enum has loaded.
 */
package com.fennorio.dtp2.world;

import app.game.MusicPlayer.Track;
import c.c.a.q.Color;
import com.badlogic.gdx.graphics.Colors;
import com.google.gson.annotations.SerializedName;

/**
 * Enum with all available worlds
 * 
 */
public enum World {
	@SerializedName(value = "up", alternate = { "uprise" })
	UPRISE("uprise", "Uprise", Color.m, Track.UPRISE, 0),
	@SerializedName(value = "dv", alternate = { "danceviolins" })
	DANCE_VIOLINS("danceviolins", "Dance Violins", Color.t, Track.DANCEOFVIOLINS, 0),
	@SerializedName(value = "ls", alternate = { "lightspeed" })
	LIGHTSPEED("lightspeed", "Lightspeed", Color.A, Track.LIGHTSPEED, 0),
	@SerializedName(value = "mm", alternate = { "mazemayo" })
	MAZE_OF_MAYO("mazemayo", "Maze of Mayo", Color.F, Track.MAZE_OF_MAYONNAISE, 0),
	@SerializedName(value = "tr", alternate = { "technoreactor" })
	TECHNO_REACTOR("technoreactor", "Techno Reactor", Color.o, Track.TECHNO_REACTOR, 0),
	@SerializedName(value = "mw", alternate = { "milkyways" })
	MILKY_WAYS("milkyways", "Milky Ways", new Color(0x013dffff), Track.MILKY_WAYS, 500),
	@SerializedName(value = "ss", alternate = { "starshipshow" })
	STARSHIP_SHOWDOWN("starshipshow", "Starship Show", new Color(0xff0180ff), Track.STARSHIP_SHOWDOWN, 500),
	@SerializedName(value = "cf", alternate = { "clutterfunk" })
	CLUTTERFUNK("clutterfunk", "Clutterfunk II", new Color(0xff6500ff), Track.CLUTTERFUNKII, 500),
	@SerializedName(value = "dd", alternate = { "dreamdash" })
	DREAM_DASH("dreamdash", "Dream Dash", new Color(0x8000ffff), Track.DREAM_DASH, 500),
	;
	/**
	 * This prefix is a compile-time constant, which is what lets the enum constructor read it. The
	 * constructor cannot use static fields that are not constants.
	 */
	private static final String COLOR_KEY_PREFIX = "world.color.";
	private final String key;
	private final Color color;
	private final String text;
	private final String colorKey;
	private final Track track;
	private final int unlockPrice;

	private World(final String key, final String text, final Color color, final Track track, final int unlockPrice) {
		this.key = key;
		this.color = color;
		this.text = text;
		colorKey = COLOR_KEY_PREFIX + key;
		this.track = track;
		this.unlockPrice = unlockPrice;

		// The keys are distinct, so each world adds its own entry, such as "world.color.mazemayo".
		// An existing entry with the same name would be replaced.
		Colors.put(colorKey, color);
	}

	/**
	 * @return the world color key.
	 */
	public String getColorKey() {
		return colorKey;
	}

	/**
	 * @return the music track.
	 */
	public Track getTrack() {
		return track;
	}

	/**
	 * @return the world text.
	 */
	public String getText() {
		return text;
	}

	/**
	 * @return the unlock price.
	 */
	public int getUnlockPrice() {
		return unlockPrice;
	}

	/**
	 * @return the world color.
	 */
	public Color getColor() {
		return color;
	}

	/**
	 * @return the world key.
	 */
	public String getKey() {
		return key;
	}

}
