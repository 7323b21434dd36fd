/*
 * Supplies an obstacle level's two lazily built tables: getPatternWeights pairs each ObstacleType
 * constant with a newly constructed object that receives `this` and the type, and
 * getPatternsByDifficulty groups weighted Pattern templates under five Difficulty levels. Both
 * results live in public fields and are returned unchanged on later calls, so the first call fixes
 * their contents. Each template names obstacles only through ObstacleType keys, the same keys
 * paired in factories. Each weight is the inherited scale times a per-template multiplier.
 */
package app.chart.scene;

import app.game.play.Difficulty;
import app.game.play.Pattern;
import app.game.play.PatternSource;
import app.motion.BodySource;
import app.motion.NameSource;

public class ObstacleLevelProvider extends DecorBase {
	
	/**
	 * Twelve constants, an EASY and a HARD variant for each of six obstacle kinds; getName returns
	 * the constant's own name, such as "ROTATING_HELIX_HARD", so renaming a constant changes the
	 * name it reports.
	 */
	static public enum ObstacleType implements NameSource {
		VERTICAL_WORM_EASY(),
		VERTICAL_WORM_HARD(),
		TENSE_STRING_EASY(),
		TENSE_STRING_HARD(),
		ROTATING_HELIX_EASY(),
		ROTATING_HELIX_HARD(),
		SPLASH_SPOT_EASY(),
		SPLASH_SPOT_HARD(),
		SQUARE_ACCELERATED_EASY(),
		SQUARE_ACCELERATED_HARD(),
		ORBITING_CIRCLE_EASY(),
		ORBITING_CIRCLE_HARD();
		
		@Override public String getName() { return this.name(); }
	}
	
	/**
	 * Created with the object and filled by getPatternWeights; being public and non-final, other
	 * code can reach it before that first call.
	 */
	public c.c.a.v.w<NameSource, BodySource> factories = new c.c.a.v.w<>();
	/**
	 * Null until getPatternsByDifficulty first runs, then holds the patternsByDifficulty of the
	 * PatternSourceImpl built there; setting it back to null makes the next call rebuild every
	 * template.
	 */
	public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> patternCache;
	
	public static ObstacleLevelProvider instance;

	/**
	 * The scale handed to DecorBase is the inherited scale that getPatternsByDifficulty multiplies
	 * into every weight; because that method caches its result, a scale change after its first
	 * call leaves the weights as they were.
	 */
	public ObstacleLevelProvider(float scale) {
		
		super(scale);
	}

	@Override
	public c.c.a.v.w<NameSource, BodySource> getPatternWeights() {
		// one pool per obstacle type, filled on the first call
		if(factories.b == 0){
			// The loop walks ObstacleType.values() in declaration order. The switch has a case for
			// each of the twelve constants, so the default branch only fires for a constant added
			// without a case, and the exception then ends the call after the earlier types were
			// already passed to factories.k.
			for(ObstacleType type: ObstacleType.values()){
				factories.k(type, 
				switch(type){
					case VERTICAL_WORM_EASY:
						yield new BallLayout(this, type);
					case VERTICAL_WORM_HARD:
						yield new StepChartScreen(this, type);
					case TENSE_STRING_EASY:
						yield new RoofBackdrop(this, type);
					case TENSE_STRING_HARD:
						yield new ObstacleBackdrop(this, type);
					case ROTATING_HELIX_EASY:
						yield new CircleSpinnerFactory(this, type);
					case ROTATING_HELIX_HARD:
						yield new RingChartView(this, type);
					case SPLASH_SPOT_EASY:
						yield new SpinnerObstacle(this, type);
					case SPLASH_SPOT_HARD:
						yield new NeedleGauge(this, type);
					case SQUARE_ACCELERATED_EASY:
						yield new SceneFactoryA(this, type);
					case SQUARE_ACCELERATED_HARD:
						yield new HammerObstacle(this, type);
					case ORBITING_CIRCLE_EASY:
						yield new StageTwoLayout(this, type);
					case ORBITING_CIRCLE_HARD:
						yield new RingGaugeScene(this, type);
					default:
						throw new IllegalArgumentException("ObstacleType not handled " + type);
				});
			}
		}
		 return factories; 
	}

	@Override
	public c.c.a.v.y<Difficulty, c.c.a.v.a_2<Pattern>> getPatternsByDifficulty() {
		// This check makes the templates below build once; every later call returns the same
		// patternCache object.
		if(patternCache == null){
			PatternSource.PatternSourceImpl patterns = new PatternSource.PatternSourceImpl();
			Pattern.PatternBuilder pattern;

			// EASY has five templates, each weighting a single *_EASY type at scale times 2,
			// except TENSE_STRING_EASY at 2.5; with scale 1.0 the first gets SPLASH_SPOT_EASY at
			// 2.0. Every template in this method uses PatternBuilder(120, 120).
			Pattern.Template[] easy = new Pattern.Template[5];
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SPLASH_SPOT_EASY, scale*2f);
			easy[0] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ROTATING_HELIX_EASY, scale*2f);
			easy[1] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.TENSE_STRING_EASY, scale*2.5f);
			easy[2] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SQUARE_ACCELERATED_EASY, scale*2f);
			easy[3] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ORBITING_CIRCLE_EASY, scale*2f);
			easy[4] = pattern;
			patterns.addPatterns(Difficulty.EASY, easy);

			// MEDIUM has six single-type templates, VERTICAL_WORM_EASY plus the HARD variant of
			// the other five kinds, with multipliers from 1.75 (SQUARE_ACCELERATED_HARD) to 2.5.
			Pattern.Template[] medium = new Pattern.Template[6];
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.VERTICAL_WORM_EASY, scale*2f);
			medium[0] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SPLASH_SPOT_HARD, scale*2f);
			medium[1] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.TENSE_STRING_HARD, scale*2.5f);
			medium[2] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SQUARE_ACCELERATED_HARD, scale*1.75f);
			medium[3] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ROTATING_HELIX_HARD, scale*2f);
			medium[4] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ORBITING_CIRCLE_HARD, scale*2.5f);
			medium[5] = pattern;
			patterns.addPatterns(Difficulty.MEDIUM, medium);

			// HARD pairs VERTICAL_WORM_HARD at 2 with the EASY variant of the other five kinds at
			// lower multipliers than in EASY, such as SPLASH_SPOT_EASY at 1.5 instead of 2.
			Pattern.Template[] hard = new Pattern.Template[6];
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.VERTICAL_WORM_HARD, scale*2f);
			hard[0] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SPLASH_SPOT_EASY, scale*1.5f);
			hard[1] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ROTATING_HELIX_EASY, scale*1.5f);
			hard[2] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.TENSE_STRING_EASY, scale*2f);
			hard[3] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SQUARE_ACCELERATED_EASY, scale*1.5f);
			hard[4] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ORBITING_CIRCLE_EASY, scale*1.5f);
			hard[5] = pattern;
			patterns.addPatterns(Difficulty.HARD, hard);

			// HARDER repeats MEDIUM's six types with smaller multipliers and adds a seventh
			// template that carries two types.
			Pattern.Template[] harder = new Pattern.Template[7];
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.VERTICAL_WORM_EASY, scale*1.5f);
			harder[0] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SPLASH_SPOT_HARD, scale*1.5f);
			harder[1] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.TENSE_STRING_HARD, scale*2f);
			harder[2] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SQUARE_ACCELERATED_HARD, scale*1.5f);
			harder[3] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ROTATING_HELIX_HARD, scale*1.5f);
			harder[4] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ORBITING_CIRCLE_HARD, scale*2f);
			harder[5] = pattern;
			// Two weights in one builder: with scale 2, VERTICAL_WORM_EASY gets 6 and
			// SQUARE_ACCELERATED_EASY gets 5.
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.VERTICAL_WORM_EASY, scale*3f);
			pattern.weights.k(ObstacleType.SQUARE_ACCELERATED_EASY, scale*2.5f);
			harder[6] = pattern;
			patterns.addPatterns(Difficulty.HARDER, harder);

			// IMPOSSIBLE has sixteen templates: indexes 0 to 11 take each of the twelve types
			// alone at multipliers from 0.8 to 1.5, and 12 to 15 pair two types at 2 to 3 each.
			// The array length must match the filled indexes, since an unfilled slot stays null.
			Pattern.Template[] impossible = new Pattern.Template[16];
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SPLASH_SPOT_EASY, scale*1f);
			impossible[0] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SPLASH_SPOT_HARD, scale*1f);
			impossible[1] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ROTATING_HELIX_EASY, scale*1f);
			impossible[2] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ROTATING_HELIX_HARD, scale*1f);
			impossible[3] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.TENSE_STRING_EASY, scale*1.5f);
			impossible[4] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.TENSE_STRING_HARD, scale*1.5f);
			impossible[5] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SQUARE_ACCELERATED_EASY, scale*1f);
			impossible[6] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SQUARE_ACCELERATED_HARD, scale*0.8f);
			impossible[7] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ORBITING_CIRCLE_EASY, scale*1.4f);
			impossible[8] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ORBITING_CIRCLE_HARD, scale*1.5f);
			impossible[9] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.VERTICAL_WORM_EASY, scale*1f);
			impossible[10] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.VERTICAL_WORM_HARD, scale*1f);
			impossible[11] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.VERTICAL_WORM_HARD, scale*2.5f);
			pattern.weights.k(ObstacleType.SQUARE_ACCELERATED_EASY, scale*2f);
			impossible[12] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.ROTATING_HELIX_HARD, scale*2.5f);
			pattern.weights.k(ObstacleType.SQUARE_ACCELERATED_HARD, scale*2f);
			impossible[13] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.SPLASH_SPOT_EASY, scale*2f);
			pattern.weights.k(ObstacleType.ROTATING_HELIX_EASY, scale*3f);
			impossible[14] = pattern;
			pattern = new Pattern.PatternBuilder(120, 120);
			pattern.weights.k(ObstacleType.TENSE_STRING_EASY, scale*3f);
			pattern.weights.k(ObstacleType.ORBITING_CIRCLE_EASY, scale*3f);
			impossible[15] = pattern;
			patterns.addPatterns(Difficulty.IMPOSSIBLE, impossible);

			// setAllSeeds(8) is called only after all five addPatterns calls, and
			// patternsByDifficulty is then read from that same PatternSourceImpl into the cache.
			patterns.setAllSeeds(8);
			patternCache = patterns.patternsByDifficulty;
			
		}
		return patternCache;
	} 
	
}
