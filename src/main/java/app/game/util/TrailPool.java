package app.game.util;

import c.c.a.s.n;

public class TrailPool extends c.c.a.v.a_2<n> {
    public TrailPool(int initialCapacity) {
        super(false, initialCapacity, n.class);
    }

    /** Shifts all stored points back by one slot and puts the new point first. */
    public void insert(n pos){
        n[] values = this.a;
        // Size grows by one until it reaches the array length, after which the last point drops
        // off each insert.
        this.b = Math.min(this.b + 1, values.length);

        for(int i = this.b - 1; i > 0; i--) {
            // Slots are created on first use and reused on later inserts.
            if(values[i] == null) values[i] = new n();
            if(values[i-1] == null) values[i-1] = new n();
            values[i].c(values[i-1]);
        }
        if(values[0] == null) values[0] = new n();
        values[0].c(pos);
    }
}
