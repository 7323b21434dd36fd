/*
 * Loads the bundled collisions.txt JSON at construction and turns it into libGDX collections:
 * World, then a string key, then an Array of TimeTuple entries. Gson first fills java.util
 * HashMaps and ArrayLists, which are then copied entry by entry into ObjectMap and Array, and the
 * whole read-and-parse time is logged.
 */
package app.collision;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import com.fennorio.dtp2.collision.TimeTuple;
import com.fennorio.dtp2.world.World;

public class CollisionCache {
    public final ObjectMap<World, ObjectMap<String, Array<TimeTuple>>> collisionsByWorld = new ObjectMap<World, ObjectMap<String, Array<TimeTuple>>>();

    public CollisionCache() {
        long now = System.currentTimeMillis();
        final String intString = Gdx.files.internal("collisions.txt").readString();
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds the nested
        // HashMaps and ArrayLists with typed keys and values.
        java.util.HashMap<World, java.util.HashMap<String, java.util.ArrayList<TimeTuple>>> worldFromNative = new GsonBuilder().create().fromJson(intString, new TypeToken<java.util.HashMap<World, java.util.HashMap<String, java.util.ArrayList<TimeTuple>>>>() {}.getType());
        for (java.util.Map.Entry<World, java.util.HashMap<String, java.util.ArrayList<TimeTuple>>> worldEntry : worldFromNative.entrySet()) {
            ObjectMap<String, Array<TimeTuple>> collisionsByMesh = new ObjectMap<String, Array<TimeTuple>>();
            for (java.util.Map.Entry<String, java.util.ArrayList<TimeTuple>> meshEntry : worldEntry.getValue().entrySet()) {
                Array<TimeTuple> entryArray = new Array<TimeTuple>();
                for (TimeTuple time : meshEntry.getValue()) {
                    entryArray.add(time);
                }
                collisionsByMesh.put(meshEntry.getKey(), entryArray);
            }
            collisionsByWorld.put(worldEntry.getKey(), collisionsByMesh);
        }
        // Milliseconds are divided by 1000f so the log shows seconds, e.g. 1500 ms prints 1.5.
        Gdx.app.log("DtP2", "Time spent reading file and deserializing: " + ((System.currentTimeMillis() - now) / 1000f));
    }
}
