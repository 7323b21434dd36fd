// Stand-in for libGDX's Array under the name c.c.a.v.Array (extends the root c.c.a.v.a_2).
package c.c.a.v;

public class Array<T> extends a_2<T> {
    public Array() {
    }

    public Array(int capacity) {
        super(capacity);
    }

    public Array(boolean ordered, int capacity) {
        super(ordered, capacity);
    }

    public Array(boolean ordered, int capacity, Class<?> type) {
        super(ordered, capacity, type);
    }
}
