// Stand-in for libGDX's Array under its ProGuard name c.c.a.v.a_2, the root of every Array name:
// a resizable array with public items (a) and size (b).
package c.c.a.v;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

@SuppressWarnings("unchecked")
public class a_2<T> implements Iterable<T> {
    /** items */
    public T[] a;
    /** size */
    public int b;
    public boolean ordered;

    public a_2() {
        this(true, 16);
    }

    public a_2(int capacity) {
        this(true, capacity);
    }

    public a_2(boolean ordered, int capacity) {
        this.ordered = ordered;
        a = (T[]) new Object[capacity];
    }

    public a_2(boolean ordered, int capacity, Class<?> type) {
        this.ordered = ordered;
        a = (T[]) java.lang.reflect.Array.newInstance(type, capacity);
    }

    /** add */
    public void a(T value) {
        if (b == a.length) resize(Math.max(8, (int) (b * 1.75f)));
        a[b++] = value;
    }

    public void add(T value) {
        a(value);
    }

    /** add(T), the second spelling */
    public void z(T value) {
        a(value);
    }

    public T get(int index) {
        if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        return a[index];
    }

    public void set(int index, T value) {
        if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        a[index] = value;
    }

    public void insert(int index, T value) {
        if (index > b) throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + b);
        if (b == a.length) resize(Math.max(8, (int) (b * 1.75f)));
        if (ordered) System.arraycopy(a, index, a, index + 1, b - index);
        else a[b] = a[index];
        b++;
        a[index] = value;
    }

    public int indexOf(T value, boolean identity) {
        for (int i = 0; i < b; i++) {
            if (identity ? a[i] == value : (value == null ? a[i] == null : value.equals(a[i]))) return i;
        }
        return -1;
    }

    public boolean contains(T value, boolean identity) {
        return indexOf(value, identity) >= 0;
    }

    /** removeValue */
    public boolean s(T value, boolean identity) {
        int index = indexOf(value, identity);
        if (index < 0) return false;
        removeIndex(index);
        return true;
    }

    public boolean removeValue(T value, boolean identity) {
        return s(value, identity);
    }

    public T removeIndex(int index) {
        if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
        T value = a[index];
        b--;
        if (ordered) System.arraycopy(a, index + 1, a, index, b - index);
        else a[index] = a[b];
        a[b] = null;
        return value;
    }

    public T pop() {
        // An empty array fails here with ArrayIndexOutOfBoundsException and leaves the size at -1,
        // unlike libGDX, which throws IllegalStateException before touching the size.
        T value = a[--b];
        a[b] = null;
        return value;
    }

    /** random: a random item, or null when empty */
    public T p() {
        return b == 0 ? null : a[c.c.a.s.g.h(b - 1)];
    }

    public boolean isEmpty() {
        return b == 0;
    }

    public void clear() {
        Arrays.fill(a, 0, b, null);
        b = 0;
    }

    /** ensureCapacity: makes room for that many more items without changing the size */
    public T[] i(int additionalCapacity) {
        int needed = b + additionalCapacity;
        if (needed > a.length) resize(Math.max(8, needed));
        return a;
    }

    protected T[] resize(int newSize) {
        a = Arrays.copyOf(a, newSize);
        return a;
    }

    /** iterator */
    @Override
    public b_2<T> iterator() {
        // A new iterator is made on each call here, unlike libGDX, which by default reuses cached
        // iterators and so cannot be used nested.
        return new b_2<>(this);
    }

    /** ArrayIterator */
    public static class b_2<T> implements Iterator<T>, Iterable<T> {
        private final a_2<T> array;
        int index;

        public b_2(a_2<T> array) {
            this.array = array;
        }

        @Override
        public boolean hasNext() {
            return index < array.b;
        }

        @Override
        public T next() {
            if (index >= array.b) throw new NoSuchElementException(String.valueOf(index));
            return array.a[index++];
        }

        @Override
        public void remove() {
            // Removal is always allowed here, unlike libGDX, whose iterator throws on remove when
            // it was built without allowRemove.
            index--;
            array.removeIndex(index);
        }

        @Override
        public Iterator<T> iterator() {
            return this;
        }
    }
}
