package app.game.hud;

import app.color.Tintable;

/**
 * Manages a list of tiles that can be 
 * scrolled horizontally depending on the 
 * level's speed. This is for the backgrounds
 * of the game really.
 */
public class ScrollingTiles {
    
    // Tintable for all tiles.
    public final Tintable model;
    
    // Tiles in our grid, added column by column.
    public final c.c.a.v.a_2<c.c.a.u.a.b_2> tiles;
    
    // Number of tiles in each column.
    public final int columns;
    
    // Time it takes to scroll by one tile width.
    public final float scrollInterval;
    
    // Offset when we have looped once.
    public final float loopLength;
    
    // Caches for incremental scroll.
    public float elapsed;
    public int nextTile;
    
    public ScrollingTiles(c.c.a.u.a.k.g base, Tintable model, float baseY, float tileWidth, float tileHeight, float areaWidth, float areaHeight, float speed, float baseX) {  
        this.model = model;
        this.tiles = new c.c.a.v.a_2<>();
        
        // One extra column so the area stays covered while scrolling.
        int rows = c.c.a.s.g.a(areaWidth / tileWidth) + 1;  
        // rows counts tiles across areaWidth, plus one spare, and columns counts tiles down
        // areaHeight.
        this.columns = c.c.a.s.g.a(areaHeight / tileHeight); 
        
        // Tiles are added one vertical strip at a time, so each run of columns entries shares one
        // x.
        for (int row = 0; row < rows; row += 1) {
            for (int column = 0; column < columns; column += 1) {
                c.c.a.u.a.j.e_2 nextTile = new c.c.a.u.a.j.e_2(base);
                nextTile.O((row * tileWidth) + baseX);
                nextTile.P((column * tileHeight) + baseY);
                // Size is only changed when it differs, and S follows each change.
                if (nextTile.k_2 != tileWidth) {
                    nextTile.k_2 = tileWidth;
                    nextTile.S();
                }
                if (nextTile.l != tileHeight) {
                    nextTile.l = tileHeight;
                    nextTile.S();
                }
                nextTile.f_3 = 2;
                tiles.a(nextTile);
            }
        }
        
        // For example, tileWidth 64 at speed 128 gives an interval of 0.5. A speed of 0 gives an
        // infinite interval, so nothing moves.
        this.scrollInterval = tileWidth / speed;
        this.nextTile = 0;
        this.elapsed = 0.0f;
        // Moving a tile by loopLength places it one strip beyond the last strip.
        this.loopLength = tileWidth * rows;
    }
    
    public c.c.a.u.a.e_2 toGroup() {
        c.c.a.u.a.e_2 ret = new c.c.a.u.a.e_2();
        ret.x = false;
        for (c.c.a.u.a.b_2 next : tiles) {
            ret.S(next);
        }
        ret.f_3 = 2;
        return ret;
    }
    
    public void scroll(float delta) {
        
        // Every tile is retinted on each call, whether or not anything moves.
        for (c.c.a.u.a.b_2 next : tiles) {
            next.F(model.getColor());
        }
        
        // We only move a tile at a time.
        elapsed += delta;
        // At most one strip moves per call, even if delta spans several intervals. The rest of
        // elapsed carries over.
        if (elapsed >= scrollInterval) {
            
            // Subtract to generate a pseudo-fraction
            // out of the next tile that we need to move.
            elapsed -= scrollInterval;
            
            // Moves exactly columns tiles, which is one full strip, because tiles were added strip
            // by strip. nextTile wraps to 0 after the last tile.
            for (int row = 0; row < columns; row += 1) {
                
                c.c.a.u.a.b_2 tile = tiles.get(nextTile);
                tile.O(tile.i + loopLength);
                
                // Advance the cursor for the next row/tile group.
                // Mod if we've gone through the whole set.
                nextTile += 1;
                if (nextTile > tiles.b - 1) {
                    nextTile = 0;
                }
            }
        }
    }
    
}
