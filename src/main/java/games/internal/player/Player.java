package games.internal.player;

import android.net.Uri;
import android.os.Parcelable;

/** Represents a player in a game. */
public interface Player extends Parcelable, app.common.data.Freezable<Player> {
  /** Gets the player id. */
  String getPlayerId();

  /** Gets the display name. */
  String getDisplayName();

  /** Gets the icon image URI. */
  Uri getIconImageUri();

  /** Gets the hi-res image URI. */
  Uri getHiResImageUri();

  /** Gets the player's experience points. */
  long getExperiencePoints();

  /** Gets the banner image URI. */
  Uri getBannerImageUri();
}
