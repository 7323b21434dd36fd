/*
 * Reports achievement unlocks and leaderboard scores to Google Play Games, holding them in a local
 * outbox while the player is signed out. The constructor installs a sign-in listener that first
 * forwards to commandHandler. If the player is then signed in, it sends every achievement flagged
 * in the outbox and every stored non-practice score, then runs the outbox calls that follow.
 * unlock sends directly when signed in and otherwise writes each ID's key to the outbox. Every
 * platform call casts to GooglePlayGamesService.
 */
package app.achievement.sync;

import app.game.SaveManager;
import app.achievement2.Difficulty;
import app.achievement2.LevelKey;
import app.playservices.GooglePlayGamesService;
import game.commands.Commands;
import app.game.util.GameUtils;

import com.fennorio.dtp2.world.World;

import c.c.a.l;
import c.c.a.o.a.q;
import c.c.a.v.a_2;

import java.text.DecimalFormat;

public class AchievementSync {

    /**
     * Pads to at least five digits; for example, 42 formats as 00042.
     */
    public static final DecimalFormat scoreFormat = new DecimalFormat("00000");

    public final SaveManager game;
    public final Commands platform;
    public l outbox;
    public Commands.Handler2 commandHandler;

    public AchievementSync(final Commands platform, final SaveManager game) {
        this.platform = platform;
        this.game = game;
        ((GooglePlayGamesService) this.platform).signInListener = new Commands.Handler2() {
            @Override
            public void onCommand() {
                // commandHandler hears every sign-in callback, even when isSignedIn is false and
                // the flush below is skipped.
                if (commandHandler != null) commandHandler.onCommand();
                if (isSignedIn()) {
                    // Flush achievements and scores stored while signed out
                    l outbox = getOutbox();
                    a_2<AchievementId> unlockedAchievements = new a_2<>();
                    // An ID is sent only if its key was stored as true; an absent key reads as
                    // false.
                    for (AchievementId achievementId : AchievementId.values()) {
                        if (((q) outbox).a.getBoolean(achievementId.key, false)) {
                            unlockedAchievements.a(achievementId);
                        }
                    }
                    a_2.b_2<AchievementId> it = unlockedAchievements.iterator();
                    while (it.hasNext()) {
                        AchievementId id = it.next();
                        ((GooglePlayGamesService) AchievementSync.this.platform).unlockAchievement(id);
                    }
                    for (World world : World.values()) {
                        for (Difficulty difficulty : Difficulty.values()) {
                            // PRACTICE is never submitted; every other world and difficulty pair
                            // is looked up under its leaderboardKey.
                            if (difficulty != Difficulty.PRACTICE) {
                                LevelKey key = new LevelKey(world, difficulty);
                                String lb = leaderboardKey(key);
                                String scoreKey = ((q) outbox).c(lb);
                                // Null means no score was stored for this leaderboard. An empty
                                // string still submits a score of 0.
                                if (scoreKey != null) {
                                    int score = 0;
                                    if (!scoreKey.equals("")) {
                                        scoreKey = GameUtils.decrypt(scoreKey, "SCORE_KEY_PLACEHOLDER");
                                        try {
                                            // Parses the characters between the first four and the
                                            // last four. For example, abcd0123wxyz yields 123, and
                                            // unparsable text submits 0.
                                            score = Integer.parseInt(scoreKey.substring(4, scoreKey.length() - 4));
                                        } catch (NumberFormatException e) {
                                            score = 0;
                                        }
                                    }
                                    ((GooglePlayGamesService) AchievementSync.this.platform).submitScore(key, score);
                                }
                            }
                        }
                    }
                    // Runs only after every stored achievement and score has been sent.
                    q androidOutbox = (q) outbox;
                    androidOutbox.a();
                    androidOutbox.b.clear();
                    androidOutbox.b();
                }
            }

            @Override
            public void onCancel() {
                if (commandHandler != null) commandHandler.onCancel();
            }
        };
    }

    public boolean isSignedIn() {
        return ((GooglePlayGamesService) this.platform).isSignedIn();
    }

    /**
     * Whether Play Games is supported here: always true.
     */
    public boolean refresh() {
        return true;
    }

    /**
     * Builds names of the form leaderboard.<world key>.<difficulty level>. The sign-in flush reads
     * stored scores under the same names.
     */
    public static String leaderboardKey(LevelKey key) {
        return "leaderboard." + key.world.getKey() + "." + key.difficulty.level;
    }

    /**
     * Wraps the ID in a one-element list and defers to the list overload.
     */
    public void unlock(AchievementId achievementId) {
        a_2<AchievementId> achievementIds = new a_2<AchievementId>();
        achievementIds.a(achievementId);
        unlock(achievementIds);
    }

    /**
     * An empty list does nothing. When signed in, each ID goes straight to Play Games; otherwise
     * each key is written as true for the sign-in listener to send later.
     */
    public void unlock(a_2<AchievementId> achievementIds) {
        if (!achievementIds.isEmpty()) {
            if (isSignedIn()) {
                a_2.b_2<AchievementId> it = achievementIds.iterator();
                while (it.hasNext()) {
                    AchievementId id = it.next();
                    ((GooglePlayGamesService) platform).unlockAchievement(id);
                }
            } else {
                l outbox = getOutbox();
                a_2.b_2<AchievementId> it = achievementIds.iterator();
                while (it.hasNext()) {
                    AchievementId id = it.next();
                    q androidOutbox = (q) outbox;
                    androidOutbox.a();
                    androidOutbox.b.putBoolean(id.key, true);
                }
                ((q) outbox).b();
            }
        }
    }

    /**
     * Fetched on first use and cached in the outbox field, so unlock and the sign-in listener
     * share one object.
     */
    public final l getOutbox() {
        if (outbox == null) outbox = c.b.c.a_2.a.c("outbox");
        return outbox;
    }

}
