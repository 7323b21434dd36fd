package com.fennorio.dtp2.collision;

/**
 * A time range of one collision in collisions.txt, read by Gson.
 */
public class TimeTuple {
    public float start;
    public float end;

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }
}
