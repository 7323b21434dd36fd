package app.collision;

import static org.junit.Assert.assertTrue;

import c.c.a.o.a.AndroidApplication;
import c.c.a.o.a.AndroidFiles;
import com.badlogic.gdx.Gdx;
import com.fennorio.dtp2.world.World;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollisionCacheTest {

	@Test
	public void theShippedCollisionsGiveEveryWorldItsObstacleTimes() {
		AndroidApplication app = Robolectric.buildActivity(AndroidApplication.class).create().get();
		Gdx.app = app;
		Gdx.files = new AndroidFiles(app.getAssets(), app, false);
		CollisionCache cache = new CollisionCache();
		for (World world : World.values()) {
			assertTrue(world.name(), cache.collisionsByWorld.get(world).b > 0);
		}
	}
}
