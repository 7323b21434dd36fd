/*
 * Builds a table of plain patterns for each difficulty and checks how PatternGenerator picks from
 * it. The app mode fixes the starting tier, and every two tiers move to the next Difficulty label.
 * Tiers past the last listed difficulty get a scaled copy of an IMPOSSIBLE pattern, and no pattern
 * follows itself while another exists. Pattern keys read "label_name", which the tests split at
 * the underscore.
 */
package app.game.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import c.c.a.v.a_2;
import c.c.a.v.y;
import org.junit.Test;

public class PatternGeneratorTest {

	static Pattern pattern(Difficulty difficulty, String name) {
		// The endless test reads 120 back as minSpeed and 100 as maxSpeed, so the builder takes
		// them in that order.
		Pattern.PatternBuilder spec = new Pattern.PatternBuilder(120, 100);
		spec.withSpeedWeight(() -> name, 2f);
		spec.difficulty = difficulty;
		spec.limit = 8;
		return new Pattern(spec);
	}

	/** Two patterns (a, b) for each difficulty but ENDLESS; IMPOSSIBLE has only "a" when single. */
	static y<Difficulty, a_2<Pattern>> patterns(boolean singleImpossible) {
		y<Difficulty, a_2<Pattern>> map = new y<>();
		for (int i = 0; i < 5; i++) {
			Difficulty d = Difficulty.values()[i];
			a_2<Pattern> list = new a_2<>();
			list.a(pattern(d, "a"));
			if (!(singleImpossible && d == Difficulty.IMPOSSIBLE)) list.a(pattern(d, "b"));
			map.k(d, list);
		}
		return map;
	}

	static PatternGenerator start(app.achievement2.Difficulty mode) {
		return new PatternGenerator(patterns(false), mode, 2f);
	}

	@Test
	public void theModeSetsTheStartTierAndEachDifficultySpansTwoTiers() {
		assertEquals(0, start(app.achievement2.Difficulty.PRACTICE).tier);
		PatternGenerator normal = start(app.achievement2.Difficulty.NORMAL);
		assertEquals(0, normal.tier);
		assertEquals("easy", normal.currentPattern.key.split("_")[0]);
		PatternGenerator hard = start(app.achievement2.Difficulty.HARD);
		assertEquals(8, hard.tier);
		assertEquals("impossible", hard.currentPattern.key.split("_")[0]);
		PatternGenerator impossible = start(app.achievement2.Difficulty.IMPOSSIBLE);
		assertEquals(16, impossible.tier);
		assertEquals("endless", impossible.currentPattern.key.split("_")[0]);
		for (int tier = 0; tier < 12; tier++) {
			// Tier t maps to label index t / 2, capped at 5: tier 7 gives index 3, and tiers 10
			// and 11 give index 5.
			String label = Difficulty.values()[Math.min(tier / 2, 5)].label;
			assertEquals("tier " + tier, label, normal.buildPattern(tier).key.split("_")[0]);
		}
	}

	@Test
	public void endlessTiersShrinkTheClearanceAndIntervalsOfACopy() {
		PatternGenerator generator = new PatternGenerator(patterns(true), app.achievement2.Difficulty.NORMAL, 2f);
		Pattern impossible = generator.patternsByDifficulty.e(Difficulty.IMPOSSIBLE).get(0);
		// Tier 14 falls in the index-5 range. The expected speeds are 120 and 100 times 0.97
		// cubed, the weight is 2 times 0.95 cubed, and the limit of 8 is kept.
		Pattern endless = generator.buildPattern(14);
		assertEquals("endless_a", endless.key);
		assertEquals(120 * Math.pow(0.97, 3), endless.minSpeed, 1e-3);
		assertEquals(100 * Math.pow(0.97, 3), endless.maxSpeed, 1e-3);
		assertEquals(2 * Math.pow(0.95, 3), endless.speedWeights.g_3().next().b, 1e-4);
		assertEquals(8, endless.limit);
		// The IMPOSSIBLE source keeps its own values, so only the copy was scaled.
		assertEquals(120f, impossible.minSpeed, 0f);
		assertEquals(2f, impossible.speedWeights.g_3().next().b, 0f);
	}

	@Test
	public void noPatternFollowsItselfUnlessItIsAlone() {
		PatternGenerator generator = new PatternGenerator(patterns(true), app.achievement2.Difficulty.NORMAL, 2f);
		String previous = generator.currentPattern.key;
		for (int i = 0; i < 40; i++) {
			// Tiers 0 to 3 each offer two patterns, so the generator always has another one to
			// pick.
			String next = generator.buildPattern(i % 4).key;
			assertNotEquals(previous, next);
			previous = next;
		}
		assertEquals("impossible_a", generator.buildPattern(8).key);
		assertEquals("impossible_a", generator.buildPattern(9).key);
	}
}
