package com.fennorio.dtp2.android;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.avatar2.AppScreen;
import app.game.GameContext;

/**
 * The host: launches AndroidLauncher as Android would, runs its frames on the main looper, sends the
 * steps given in -Dsteps to the game view and prints the screen reached with its visible actors.
 * Steps: "wait:N" (N frames), "tap:X,Y" (stage coordinates of the current screen), "key:CODE"
 * (a libGDX/Android key code, 4 = back). Job tests start the program through the same methods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class Start {

	public ActivityController<AndroidLauncher> controller;
	public AndroidLauncher launcher;

	public Start launch() {
		c.c.a.s.g.a.setSeed(2); // the game's random source, fixed so that a run repeats
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		launcher = controller.get();
		return frames(5);
	}

	public Start frames(int n) {
		for (int i = 0; i < n; i++) {
			ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
		}
		return this;
	}

	public GameContext game() {
		return (GameContext) launcher.f;
	}

	public AppScreen screen() {
		return game().screen;
	}

	public c.c.a.u.a.h stage() {
		return (c.c.a.u.a.h) get(screen(), "stage");
	}

	public View view() {
		return launcher.a.b;
	}

	/** Taps the game view at stage point (x, y) of the current screen. */
	public Start tap(float x, float y) {
		c.c.a.v.q0.Viewport v = stage().b;
		float px = v.d + x * v.f / v.b;
		float py = view().getHeight() - (v.e + y * v.g / v.c_4);
		long t = SystemClock.uptimeMillis();
		view().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
		frames(1);
		view().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
		return frames(2);
	}

	/** Taps the centre of the top-most visible actor on screen, that a tap there reaches, whose text or class name contains what. */
	public Start tap(String what) {
		c.c.a.s.n at = find(stage().d, what);
		if (at == null) {
			throw new AssertionError("no tappable actor '" + what + "' on " + dump());
		}
		return tap(at.a, at.b);
	}

	/** The stage point at the centre of the top-most matching actor that a tap there reaches, or null. */
	public c.c.a.s.n find(c.c.a.u.a.b_2 actor, String what) {
		if (!actor.g_2) {
			return null;
		}
		if (actor instanceof c.c.a.u.a.e_2) {
			c.c.a.v.a_2<c.c.a.u.a.b_2> children = ((c.c.a.u.a.e_2) actor).t;
			for (int i = children.b - 1; i >= 0; i--) {
				c.c.a.s.n found = find(children.get(i), what);
				if (found != null) {
					return found;
				}
			}
		}
		if (!label(actor).contains(what)) {
			return null;
		}
		c.c.a.s.n centre = actor.localToStageCoordinates(new c.c.a.s.n(actor.k_2 / 2, actor.l / 2));
		c.c.a.u.a.b_2 hit = stage().d.hit(centre.a, centre.b, true);
		return hit != null && (related(hit, actor) || related(actor, hit)) ? centre : null;
	}

	static boolean related(c.c.a.u.a.b_2 inner, c.c.a.u.a.b_2 outer) {
		for (c.c.a.u.a.b_2 a = inner; a != null; a = a.b) {
			if (a == outer) {
				return true;
			}
		}
		return false;
	}

	public Start key(int code) {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		return frames(2);
	}

	static String label(c.c.a.u.a.b_2 actor) {
		String text = actor instanceof c.c.a.u.a.j.h ? " \"" + ((c.c.a.u.a.j.h) actor).getText() + "\"" : "";
		return actor.getClass().getName() + text;
	}

	/** The current screen and each visible actor with its bounds (stage coordinates) and text. */
	public String dump() {
		StringBuilder out = new StringBuilder("screen " + screen().getClass().getSimpleName() + "\n");
		dump(stage().d, "", out);
		return out.toString();
	}

	void dump(c.c.a.u.a.b_2 actor, String indent, StringBuilder out) {
		if (!actor.g_2) {
			return;
		}
		c.c.a.s.n at = actor.localToStageCoordinates(new c.c.a.s.n(0, 0));
		out.append(String.format("%s%s [%.0f,%.0f %.0fx%.0f]%n", indent, label(actor), at.a, at.b, actor.k_2 * actor.o,
				actor.l * actor.p));
		if (actor instanceof c.c.a.u.a.e_2) {
			for (c.c.a.u.a.b_2 child : ((c.c.a.u.a.e_2) actor).t) {
				dump(child, indent + "  ", out);
			}
		}
	}

	static Object get(Object owner, String name) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError(owner.getClass() + " has no " + name);
	}

	@Test
	public void run() {
		launch();
		for (String step : System.getProperty("steps", "wait:120").trim().split("\\s+")) {
			String[] s = step.split(":", 2);
			switch (s[0]) {
				case "wait": frames(Integer.parseInt(s[1])); break;
				case "tap":
					if (s[1].matches("[-0-9.]+,[-0-9.]+")) {
						String[] xy = s[1].split(",");
						tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
					} else {
						tap(s[1]);
					}
					break;
				case "key": key(Integer.parseInt(s[1])); break;
				default: throw new IllegalArgumentException(step);
			}
		}
		System.out.print(dump());
	}
}
