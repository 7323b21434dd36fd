/*
 * Checks achievement rules and the achievement manager under Robolectric. Run-based rules are fed
 * a LevelSnapshot built by run, while progress rules read values written straight into the save.
 * The last test checks which items populate marks as achievement rewards and how the registry's
 * gacha lists leave them out. Each test gets a fresh SaveManager and tracker from the @Before
 * method.
 */
package app.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.achievement.rule.DeathsAchievement;
import app.achievement.rule.ImpossibleMedalAchievement;
import app.achievement.rule.MedalWorldsAchievement;
import app.achievement.rule.ScoreOver900Achievement;
import app.achievement.rule.SkinScoreAchievement;
import app.achievement2.Difficulty;
import app.achievement2.LevelKey;
import app.achievement2.Medal;
import app.game.ProgressTracker;
import app.game.SaveManager;
import app.game.play.LevelSnapshot;
import c.c.a.o.a.AndroidApplication;
import com.fennorio.dtp2.achievement.AchievementDefinition;
import com.fennorio.dtp2.achievement.UnlockableType;
import com.fennorio.dtp2.avatar.AvatarColor;
import com.fennorio.dtp2.avatar.AvatarSkin;
import com.fennorio.dtp2.world.World;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AchievementRulesTest {

	SaveManager save;
	ProgressTracker tracker;

	@Before
	public void gdx() {
		// Done first, before SaveManager(false) and the tracker over it are made.
		c.b.c.a_2.a = Robolectric.buildActivity(AndroidApplication.class).create().get();
		save = new SaveManager(false);
		tracker = new ProgressTracker(save);
	}

	/** A finished run as GameScreen reports it: score, medal, games played and skin. */
	static LevelSnapshot run(World world, Medal medal, int score, int gamesPlayed, AvatarSkin skin) {
		// Every snapshot is for the IMPOSSIBLE difficulty of the given world, with the other
		// counters at 0 and the flag false.
		return new LevelSnapshot(new LevelKey(world, Difficulty.IMPOSSIBLE), score, 0, false, medal, 0, 0, gamesPlayed,
				"easy", skin);
	}

	boolean holds(Achievement rule, LevelSnapshot snapshot) {
		return rule.checkUnlock(snapshot, tracker);
	}

	@Test
	public void runRulesReadTheRunJustPlayed() {
		// 999 games fails and 1000 passes, so the threshold of 1000 is inclusive.
		Achievement deaths = new DeathsAchievement(AchievementDefinition.DIE_HARD, 1000, null);
		assertFalse(holds(deaths, run(World.UPRISE, null, 0, 999, AvatarSkin.OVI)));
		assertTrue(holds(deaths, run(World.UPRISE, null, 0, 1000, AvatarSkin.OVI)));

		// Needs both the XPHERE skin and a score of at least 100; a score of 500 with another skin
		// fails.
		Achievement skinScore = new SkinScoreAchievement(AchievementDefinition.SIXTH_SENSE, 100, AvatarSkin.XPHERE, null);
		assertTrue(holds(skinScore, run(World.UPRISE, null, 100, 0, AvatarSkin.XPHERE)));
		assertFalse(holds(skinScore, run(World.UPRISE, null, 99, 0, AvatarSkin.XPHERE)));
		assertFalse(holds(skinScore, run(World.UPRISE, null, 500, 0, AvatarSkin.OVI)));

		// Only GOLD_IMPOSSIBLE and SILVER_IMPOSSIBLE on UPRISE count; a bronze medal, a HARD medal
		// or another world does not.
		Achievement mastery = new ImpossibleMedalAchievement(AchievementDefinition.UPRISE_MASTERY, World.UPRISE, null);
		assertTrue(holds(mastery, run(World.UPRISE, Medal.GOLD_IMPOSSIBLE, 0, 0, AvatarSkin.OVI)));
		assertTrue(holds(mastery, run(World.UPRISE, Medal.SILVER_IMPOSSIBLE, 0, 0, AvatarSkin.OVI)));
		assertFalse(holds(mastery, run(World.UPRISE, Medal.BRONZE_IMPOSSIBLE, 0, 0, AvatarSkin.OVI)));
		assertFalse(holds(mastery, run(World.UPRISE, Medal.GOLD_HARD, 0, 0, AvatarSkin.OVI)));
		assertFalse(holds(mastery, run(World.LIGHTSPEED, Medal.GOLD_IMPOSSIBLE, 0, 0, AvatarSkin.OVI)));
	}

	@Test
	public void progressRulesReadTheSave() {
		LevelSnapshot any = run(World.UPRISE, null, 0, 0, AvatarSkin.OVI);
		Achievement silver = new MedalWorldsAchievement(AchievementDefinition.SILVER_MEDALIST, Medal.SILVER_NORMAL, 4, null);
		// Three worlds get silver counts and DREAM_DASH only bronze, so three of the four needed
		// worlds hold silver; adding silver to DREAM_DASH makes four.
		for (int i = 0; i < 3; i++) save.saveGame.setMedalCount(World.values()[i], Medal.SILVER_NORMAL, 2);
		save.saveGame.setMedalCount(World.DREAM_DASH, Medal.BRONZE_NORMAL, 1);
		assertFalse(holds(silver, any));
		save.saveGame.setMedalCount(World.DREAM_DASH, Medal.SILVER_NORMAL, 1);
		assertTrue(holds(silver, any));

		// The score must be above 900: 900 fails and 901 passes.
		Achievement nappa = new ScoreOver900Achievement(null);
		save.saveGame.setNappaScore(900);
		assertFalse(holds(nappa, any));
		save.saveGame.setNappaScore(901);
		assertTrue(holds(nappa, any));
	}

	@Test
	public void populateSeedsFromTheSaveAndKeepsRewardsOutOfTheGachaPool() {
		// The save is seeded before the registry and manager are built, so populate sees DIE_HARD
		// unlocked and ANGEL owned.
		save.saveGame.setAchievementUnlocked(AchievementDefinition.DIE_HARD, true);
		save.saveGame.setUnlocked(AvatarSkin.ANGEL, true);
		UnlockableRegistry registry = new UnlockableRegistry(save);
		AchievementManager manager = new AchievementManager(save, tracker, null, null, registry);
		manager.populate();

		assertTrue(manager.achievementsByDefinition.e(AchievementDefinition.DIE_HARD).isUnlocked());
		assertFalse(manager.achievementsByDefinition.e(AchievementDefinition.OVER_9000).isUnlocked());
		// GHOST is the reward of DIE_HARD and counts as available; CTHULHU counts as unavailable,
		// and ANGEL, which was simply unlocked, as neither.
		assertEquals(AchievementDefinition.DIE_HARD, manager.achievementsByUnlockable.e(AvatarSkin.GHOST).getDefinition());
		assertTrue(manager.isAvailable(AvatarSkin.GHOST));
		assertTrue(manager.isUnavailable(AvatarSkin.CTHULHU));
		assertFalse(manager.isAvailable(AvatarSkin.ANGEL) || manager.isUnavailable(AvatarSkin.ANGEL));

		assertTrue(registry.getUnlockedList(UnlockableType.SKIN).contains(AvatarSkin.ANGEL, true));
		assertTrue(registry.getLockedList(UnlockableType.SKIN).contains(AvatarSkin.BALL, true));
		// Reward skins stay out of both gacha lists, locked and unlocked, whether or not their
		// achievement is unlocked.
		for (AvatarSkin reward : new AvatarSkin[] {AvatarSkin.GHOST, AvatarSkin.CTHULHU, AvatarSkin.OVI}) {
			assertFalse(registry.getLockedList(UnlockableType.SKIN).contains(reward, true));
			assertFalse(registry.getUnlockedList(UnlockableType.SKIN).contains(reward, true));
		}
		// The third colour is locked because the save unlocks only the first two colours by
		// default.
		assertTrue(registry.getLockedList(UnlockableType.COLOR).contains(AvatarColor.values()[2], true));
	}
}
