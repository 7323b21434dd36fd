package games.internal;

/**
 * Logging helpers for the games client.
 */
public final class GamesLog {

  public static final c.d.b.b.c.o.h logger = new c.d.b.b.c.o.h("Games");

  /**
   * Returns the tag in the form {@code PlayGamesServices[tag]}.
   */
  public static String formatTag(String tag) {
    // For example, formatTag("Snapshots") returns "PlayGamesServices[Snapshots]".
    return String.format("%s[%s]", "PlayGamesServices", tag);
  }
}
