/*
 * Supplies the color timelines for one themed scene by overriding the ThemeBase factory methods.
 * Each method returns a ColorTimeline built from a starting color plus keyframes and alternating
 * sequences, all keyed by rising time values. The shared palette lives in static fields, and
 * shadowColor is settled once in the static initializer before any factory method reads it. Where
 * a timeline uses sequences, their step values depend on the height passed to the constructor.
 */
package app.chart.scene;

import app.color.ColorStep;
import app.color.ColorTimeline;
import app.game.util.ColorUtils;
import c.c.a.q.a_2;
import com.fennorio.dtp2.world.World;

public class DreamDashStyle extends ThemeBase {


	public static final a_2 lightColor = new a_2(0x24EBFFFF);
	public static final a_2 worldColor = World.DREAM_DASH.getColor();
	public static final a_2 darkColor = new a_2(0xff0180ff);
	/**
	 * Created with the no-arg constructor and then handed, together with worldColor, to
	 * ColorUtils.blend in the static block below. createGlow uses it both as its start color and
	 * as its single keyframe.
	 */
	public static final a_2 shadowColor = new a_2();
	/**
	 * These two fields and the next one hold the same objects as a_2.a and a_2.e, not copies, so
	 * any change to one shows through the other.
	 */
	public static final a_2 whiteColor = a_2.a;
	public static final a_2 accentColor = a_2.e;

	static {
		// Runs once when the class loads, after the field initializers above, because static
		// initializers run in textual order. worldColor is therefore already set when blend
		// receives it.
		ColorUtils.blend(worldColor, shadowColor, 3, 0.1f);
	}

	public static DreamDashStyle instance;

	/**
	 * Width and height go to ThemeBase; the height field that the create methods below read comes
	 * from there.
	 */
	public DreamDashStyle(float width, float height) {
		super(width, height);
	}

	@Override
	public ColorTimeline createBackground() {
		// Keyframe times rise from 0 to 103, and the two sequences sit at 20.6 and 91 in order
		// between them.
		return new ColorTimeline(new ColorTimeline.Builder().setColor(worldColor)
				.addKeyframe(0, new ColorStep(new ColorStep.StepBuilder(0.5f).solid(lightColor)))
				.addKeyframe(6.7f, new ColorStep(new ColorStep.StepBuilder(0.2f).solid(worldColor)))
				.addKeyframe(14, new ColorStep(new ColorStep.StepBuilder(1.5f).solid(a_2.m)))
				.addKeyframe(16.5f, new ColorStep(new ColorStep.StepBuilder(1.5f).solid(darkColor)))
				.addKeyframe(20, new ColorStep(new ColorStep.StepBuilder(0.2f).solid(accentColor)))
				.addSequence(20.6f, 8, height * 4, new ColorStep[]{new ColorStep(new ColorStep.StepBuilder(height / 2).solid(whiteColor)),
						new ColorStep(new ColorStep.StepBuilder(height / 2).solid(accentColor))})
				.addKeyframe(48, new ColorStep(new ColorStep.StepBuilder(2.4f).solid(a_2.m)))
				.addKeyframe(63, new ColorStep(new ColorStep.StepBuilder(1).solid(darkColor)))
				.addKeyframe(76.5f, new ColorStep(new ColorStep.StepBuilder(1).solid(a_2.o)))
				.addSequence(91, 7, height * 4, new ColorStep[]{new ColorStep(new ColorStep.StepBuilder(height / 2).solid(worldColor)),
						new ColorStep(new ColorStep.StepBuilder(height / 2).solid(darkColor))})
				.addKeyframe(103, new ColorStep(new ColorStep.StepBuilder(1.2f).solid(accentColor)))
		);
	}

	@Override
	public ColorTimeline createGradient() {
		return new ColorTimeline(new ColorTimeline.Builder().setColor(accentColor)
				.addKeyframe(0, new ColorStep(new ColorStep.StepBuilder(0.5f).solid(accentColor)))
				.addKeyframe(14, new ColorStep(new ColorStep.StepBuilder(2).solid(lightColor)))
				.addKeyframe(33, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(darkColor)))
				.addKeyframe(35.1f, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(worldColor)))
				.addKeyframe(37.2f, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(a_2.h)))
				.addKeyframe(39.3f, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(a_2.o)))
				.addKeyframe(41.4f, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(darkColor)))
				.addKeyframe(43.5f, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(worldColor)))
				.addKeyframe(45.6f, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(a_2.h)))
				.addKeyframe(47.8f, new ColorStep(new ColorStep.StepBuilder(0.2f).solid(accentColor)))
				.addKeyframe(48, new ColorStep(new ColorStep.StepBuilder(2.4f).solid(worldColor)))
				.addSequence(85 + 6 + height * 2, 7, height * 4, new ColorStep[]{new ColorStep(new ColorStep.StepBuilder(height / 2).solid(accentColor)),
						new ColorStep(new ColorStep.StepBuilder(height / 2).solid(whiteColor))})
				.addKeyframe(104, new ColorStep(new ColorStep.StepBuilder(1).solid(accentColor)))
		);
	}

	@Override
	public ColorTimeline createGlow() {
		// Stays on shadowColor throughout, since its only keyframe sets the same color it starts
		// with.
		return new ColorTimeline(new ColorTimeline.Builder().setColor(shadowColor)
				.addKeyframe(0, new ColorStep(new ColorStep.StepBuilder(1.0f).solid(shadowColor)))
		);
	}

	@Override
	public ColorTimeline createGroundRoof() {
		// Switches only between worldColor and accentColor, at 20, 48 and 76.5, which are also
		// keyframe times in createBackground.
		return new ColorTimeline(new ColorTimeline.Builder().setColor(worldColor)
				.addKeyframe(0, new ColorStep(new ColorStep.StepBuilder(0.5f).solid(worldColor)))
				.addKeyframe(20, new ColorStep(new ColorStep.StepBuilder(0.2f).solid(accentColor)))
				.addKeyframe(48, new ColorStep(new ColorStep.StepBuilder(1.0f).solid(worldColor)))
				.addKeyframe(76.5f, new ColorStep(new ColorStep.StepBuilder(1.0f).solid(accentColor)))
		);
	}

	@Override
	public ColorTimeline createObstacle() {
		return new ColorTimeline(new ColorTimeline.Builder().setColor(worldColor)
				.addKeyframe(0, new ColorStep(new ColorStep.StepBuilder(0.5f).solid(worldColor)))
				.addKeyframe(6.7f, new ColorStep(new ColorStep.StepBuilder(0.2f).solid(accentColor)))
				.addKeyframe(20, new ColorStep(new ColorStep.StepBuilder(0.2f).solid(darkColor)))
				.addKeyframe(33, new ColorStep(new ColorStep.StepBuilder(0.2f).solid(a_2.m)))
				.addKeyframe(35.1f, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(a_2.o)))
				.addKeyframe(37.2f, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(a_2.t)))
				.addKeyframe(39.3f, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(darkColor)))
				.addKeyframe(41.4f, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(a_2.m)))
				.addKeyframe(43.5f, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(a_2.o)))
				.addKeyframe(45.6f, new ColorStep(new ColorStep.StepBuilder(0.3f).solid(a_2.t)))
				.addKeyframe(47.7f, new ColorStep(new ColorStep.StepBuilder(0.2f).solid(accentColor)))
				.addKeyframe(103, new ColorStep(new ColorStep.StepBuilder(1.0f).solid(worldColor)))
		);
	}
}
