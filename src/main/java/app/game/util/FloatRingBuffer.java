/*
 * Keeps the last capacity floats written, addressed by their absolute index since creation.
 * wrapCount counts completed passes so that get can tell which indices are still stored.
 */
package app.game.util;

public class FloatRingBuffer {
    public final int capacity;
    public float[] data;
    public int wrapCount;
    public int writeIndex;

    public FloatRingBuffer(int capacity) {
        this.capacity = capacity;
        this.data = new float[capacity];
        this.wrapCount = 0;
        this.writeIndex = 0;
    }

    public float get(int i) {
        int absPos = i / capacity;
        int relPos = i % capacity;
        // With capacity 4 after six adds (wrapCount 1, writeIndex 2), indices 2 to 5 pass, but
        // index 1 is in pass 0 behind writeIndex and throws.
        if (absPos == wrapCount && relPos < writeIndex || absPos == (wrapCount - 1) && relPos >= writeIndex) {
            return data[relPos];
        }
        throw new IllegalArgumentException("Requested element " + i + " not present");
    }

    public void add(float value) {
        // Wrapping happens on the next add, so right after exactly capacity adds writeIndex equals
        // capacity and wrapCount is still 0.
        if (writeIndex == capacity) {
            writeIndex = 0;
            wrapCount++;
        }
        data[writeIndex++] = value;
    }
}
