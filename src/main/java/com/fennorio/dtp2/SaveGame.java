/*
 * Holds the player's settings, currency, unlock flags and per-level and per-world counters, each
 * reached through getter and setter pairs. Unlock flags of every kind share one string set, with a
 * prefix per kind. Counters sit in maps whose missing keys read as 0. The constructor marks the
 * default avatar items as unlocked, and several pairs of methods read the same field under two
 * names.
 */
package com.fennorio.dtp2;

import app.achievement.Unlockable;
import app.achievement2.Difficulty;
import app.achievement2.LevelKey;
import app.achievement2.Medal;
import com.fennorio.dtp2.achievement.AchievementDefinition;
import com.fennorio.dtp2.achievement.UnlockableType;
import com.fennorio.dtp2.avatar.AvatarColor;
import com.fennorio.dtp2.avatar.AvatarSkin;
import com.fennorio.dtp2.avatar.AvatarTrail;
import com.fennorio.dtp2.util.AntiCheatInt;
import com.fennorio.dtp2.world.World;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The player's progress and settings; SaveManager stores it as Gson JSON. Per-level values are
 * keyed by LevelKey.key, per-medal values by world key and medal name.
 */
public class SaveGame {
    /**
     * Transient, so Gson neither writes nor reads it; it lasts only for the session.
     */
    public transient boolean newGame;
    private String version = "no_version";
    private int launchCount;
    /**
     * Orbs are kept in this object and handed out by getAntiCheat rather than as a plain int.
     */
    private final AntiCheatInt orbs = new AntiCheatInt();
    private boolean musicEnabled = true, soundEnabled = true, vibration = true, lowDetails;
    private boolean prestiged, capsuleCaught, kawaiiGemFound, askForRating = true;
    private long totalPlayTime, lastRatePrompt, lastCloudSync;
    private int gamesPlayed, nappaScore;
    /**
     * Defaults are the first skin, the first two colours and no trail, which the constructor marks
     * as unlocked.
     */
    private AvatarSkin skin = AvatarSkin.values()[0];
    private AvatarColor primaryColor = AvatarColor.values()[0], secondaryColor = AvatarColor.values()[1];
    private AvatarTrail trail = AvatarTrail.NONE;
    /**
     * Keys look like "level:" plus a level key, "world:" plus a world key, "achievement:" plus a
     * definition key, or an item's type and enum name joined by a colon.
     */
    private final HashSet<String> unlocked = new HashSet<>();
    /**
     * gameModes is keyed by the world key alone, and levelPlays like bestScores.
     */
    private final HashMap<String, Integer> bestScores = new HashMap<>(), levelPlays = new HashMap<>(),
            medalCounts = new HashMap<>(), gameModes = new HashMap<>();
    public final GachaStats gachaStats = new GachaStats();

    /** Consecutive gacha misses per item type. */
    public static class GachaStats {
        /**
         * A type with no entry reads as 0 misses.
         */
        private final HashMap<UnlockableType, Integer> misses = new HashMap<>();

        public int getMissCount(UnlockableType type) {
            Integer n = misses.get(type);
            return n == null ? 0 : n;
        }

        public void setMissCount(UnlockableType type, int count) {
            misses.put(type, count);
        }
    }

    /**
     * Marks the default skin, colours and trail as owned, so a fresh save can use them.
     */
    public SaveGame() {
        setUnlocked(skin, true);
        setUnlocked(primaryColor, true);
        setUnlocked(secondaryColor, true);
        setUnlocked(trail, true);
    }

    private static int get(HashMap<String, Integer> map, String key) {
        Integer n = map.get(key);
        return n == null ? 0 : n;
    }

    /**
     * Joins the world key and medal name with a dot, so each world has one counter per medal.
     */
    private static String key(World world, Medal medal) {
        return world.getKey() + "." + medal.name();
    }

    public void setNewGame(boolean newGame) { this.newGame = newGame; }
    public boolean isNewGame() { return newGame; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public int getLaunchCount() { return launchCount; }
    public void setLaunchCount(int launchCount) { this.launchCount = launchCount; }
    /**
     * Returns the held object itself, so changes made through it alter the save.
     */
    public AntiCheatInt getAntiCheat() { return orbs; }

    /** Whether the first world is open; it always is. */
    public boolean isUnlocked() { return true; }

    public boolean isMusicEnabled() { return musicEnabled; }
    public void setMusicEnabled(boolean enabled) { musicEnabled = enabled; }
    public boolean isSoundEnabled() { return soundEnabled; }
    public void setSoundEnabled(boolean enabled) { soundEnabled = enabled; }
    /** The vibration setting. */
    public boolean isMuted() { return vibration; }
    public void setVibration(boolean on) { vibration = on; }
    /** The low details setting. */
    public boolean isPaused() { return lowDetails; }
    public void setLowDetails(boolean on) { lowDetails = on; }

    /**
     * Both names read medalCounts; a missing entry gives 0.
     */
    public int getLevelScore(World world, Medal medal) { return get(medalCounts, key(world, medal)); }
    public int getMedalCount(World world, Medal medal) { return getLevelScore(world, medal); }
    public void setMedalCount(World world, Medal medal, int count) { medalCounts.put(key(world, medal), count); }

    /**
     * Both getters read bestScores for the level.
     */
    public int getCount(LevelKey level) { return get(bestScores, level.key); }
    public int getBestScore(LevelKey level) { return getCount(level); }
    public void setBestScore(LevelKey level, int score) { bestScores.put(level.key, score); }

    public int getLevelPlays(LevelKey level) { return get(levelPlays, level.key); }
    public int getGamesPlayed(LevelKey level) { return getLevelPlays(level); }
    public void setLevelPlays(LevelKey level, int plays) { levelPlays.put(level.key, plays); }
    /**
     * The no-argument form is the overall counter, separate from the per-level plays map read by
     * getGamesPlayed(LevelKey).
     */
    public int getGamesPlayed() { return gamesPlayed; }
    public int getPlayCount() { return gamesPlayed; }
    public void setGamesPlayed(int games) { gamesPlayed = games; }

    public long getTotalTime() { return totalPlayTime; }
    public void setTotalPlayTime(long time) { totalPlayTime = time; }
    public long getLastRatePrompt() { return lastRatePrompt; }
    public void setLastRatePrompt(long time) { lastRatePrompt = time; }
    public boolean canAskForRating() { return askForRating; }
    public void setAskForRating(boolean ask) { askForRating = ask; }
    public long getLastCloudSync() { return lastCloudSync; }
    public void setLastCloudSync(long time) { lastCloudSync = time; }

    /** True once the promo was followed; the world select screen then stops showing it. */
    public boolean canPrestige() { return prestiged; }
    public void setPrestiged(boolean prestiged) { this.prestiged = prestiged; }
    public boolean isCapsuleCaught() { return capsuleCaught; }
    public void setCapsuleCaught(boolean caught) { capsuleCaught = caught; }
    public boolean isKawaiiGemFound() { return kawaiiGemFound; }
    public void setKawaiiGemFound(boolean found) { kawaiiGemFound = found; }
    public int getNappaScore() { return nappaScore; }
    public void setNappaScore(int score) { nappaScore = score; }

    /** The mode (Difficulty.level) last chosen for a world; NORMAL at first. */
    public int getGameMode(World world) {
        Integer mode = gameModes.get(world.getKey());
        return mode == null ? Difficulty.NORMAL.level : mode;
    }

    /**
     * Stores the chosen mode under the world key; getGameMode reads it back.
     */
    public void selectLevel(World world, int level) { gameModes.put(world.getKey(), level); }

    /** PRACTICE and NORMAL are open from the start; the others unlock by score. */
    public boolean isUnlocked(LevelKey level) {
        // Any difficulty whose level is at or below NORMAL's passes without a lookup; the others
        // need the "level:" entry that setLevelUnlocked adds.
        return level.difficulty.level <= Difficulty.NORMAL.level || unlocked.contains("level:" + level.key);
    }

    public boolean isLevelUnlocked(LevelKey level) { return isUnlocked(level); }
    public void setLevelUnlocked(LevelKey level, boolean on) { set("level:" + level.key, on); }

    /** A world with no price is open from the start. */
    public boolean isWorldUnlocked(World world) {
        // Prices of zero or below count as none; otherwise the world needs the "world:" entry.
        return world.getUnlockPrice() <= 0 || unlocked.contains("world:" + world.getKey());
    }

    public void setWorldUnlocked(World world, boolean on) { set("world:" + world.getKey(), on); }

    public boolean isUnlocked(AchievementDefinition definition) { return unlocked.contains("achievement:" + definition.getKey()); }
    public void setAchievementUnlocked(AchievementDefinition definition, boolean on) { set("achievement:" + definition.getKey(), on); }

    /**
     * The item is cast to Enum for its constant name, so only enum constants can be checked or
     * stored here.
     */
    public boolean isUnlocked(Unlockable item) { return unlocked.contains(item.getType() + ":" + ((Enum<?>) item).name()); }
    public void setUnlocked(Unlockable item, boolean on) { set(item.getType() + ":" + ((Enum<?>) item).name(), on); }

    /**
     * Adding a key that is already there, or removing an absent one, leaves the set unchanged.
     */
    private void set(String key, boolean on) {
        if (on) {
            unlocked.add(key);
        } else {
            unlocked.remove(key);
        }
    }

    public AvatarSkin getSkin() { return skin; }
    public void setSkin(AvatarSkin skin) { this.skin = skin; }
    public AvatarTrail getTrail() { return trail; }
    public void setTrail(AvatarTrail trail) { this.trail = trail; }
    public AvatarColor getPrimaryColor() { return primaryColor; }
    public AvatarColor getSecondaryColor() { return secondaryColor; }
    /**
     * Only the primary colour changes here; setColor calls this too.
     */
    public void setAvatarColor(AvatarColor color) { primaryColor = color; }
    public void setColor(AvatarColor color) { setAvatarColor(color); }
    public void setSecondaryColor(AvatarColor color) { secondaryColor = color; }
}
