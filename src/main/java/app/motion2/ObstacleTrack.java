package app.motion2;

import app.game.Offset;
import app.collision.CollisionCache;
import app.game.play.LevelConfig;
import app.game.play.Pattern;
import app.game.util.FloatRingBuffer;

import c.c.a.s.m;
import c.c.a.s.n;

import com.fennorio.dtp2.world.World;

/**
 * Holds a track's base position and bounds, plus a ring buffer of positions precomputed from its
 * MotionPath.
 */
public class ObstacleTrack {
    
    // Path to follow.
    public final MotionPath path;
    
    // Min/max boundaries of the path.
    public final m bounds;
    
    public final CollisionCache level;
    
    // Precomputed positions along the path.
    public final FloatRingBuffer heights;
    
    // Base position of the track.
    public final float baseY;
    
    public final World world;
    
    // How much to scale each unit in our track by.
    public final float scale;
    
    // Settings for offsets.
    public final Offset settings;
    
    // Cursor on our track.
    public float cursor;
    
    public final m scratchRect;
    
    public final n scratchRange;
    
    // Index of the last precomputed position.
    public int index;
    
    public ObstacleTrack(CollisionCache level, Offset offset, LevelConfig config, Pattern pattern, float baseY) {
        
        this.scratchRect = new m();
        this.scratchRange = new n();
        
        this.level = level;
        this.world = config.getWorld();
        this.scale = config.getSpeed();
        this.settings = offset;
        this.path = config.getMovement();
        this.bounds = new m();
        this.baseY = baseY;
        
        // Initialize path.
        this.cursor = 0.0f;
        
        // The pattern's minSpeed is used as the height of the bounds, with the lower edge half a
        // height below baseY. For example, baseY 300 and height 100 give a lower edge of 250.
        float height = pattern.minSpeed;
        
        // Center the bounds on the base.
        this.bounds.b = baseY - height / 2.0f;
        this.bounds.d = height;
        this.bounds.e = pattern.maxSpeed;
        
        // Pre-fill the ring buffer with positions along the path.
        int count = c.c.a.s.g.k(200.0f);
        this.heights = new FloatRingBuffer(count);
        
        // The path starts at 88, and each stored value feeds the next step, so the buffer holds
        // one continuous run.
        float next = 88f;
        // index ends equal to count.
        for (index = 0; index < count; ++index) {
            next = path.step(next);
            heights.add(next);
        }
        
    }
    
    /**
     * Given an offset from the starting cursor, return
     * the associated position in the track.
     * 
     * @param offset Offset from the starting cursor.
     * @param inRefSystem Whether to measure from the center of the bounds.
     * @return Position in the track.
     */
    public float positionOf(float offset, boolean inRefSystem) {

        // If in refSystem we just run along our path.
        if (inRefSystem) {
            // bounds.b + bounds.d / 2 equals baseY as set in the constructor, so both branches
            // agree until bounds change.
            return (scale * offset) + bounds.b + bounds.d / 2.0f;
        }
        
        return baseY + offset * scale;
    }
    
    /**
     * Return the height at the given offset.
     * 
     * @param offset Offset along the track.
     * @param accountForOffset Whether to add the configured offset.
     * @return Height at the offset.
     */
    public float heightAt(float offset, boolean accountForOffset) {
        if (accountForOffset) {
             offset += settings.offsetX;
        }
        // Offsets are divided by the 0.04 step and rounded to the nearest stored position. For
        // example, 0.5 gives 12.5, which rounds to index 13.
        return heights.get(Math.round(offset / 0.04f));
    }

}
