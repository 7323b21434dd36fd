// Stand-in for libGDX's ObjectMap under its ProGuard name c.c.a.v.w, the root of every ObjectMap name.
// Entries are kept in insertion order: keys in c, values in d (valueTable), size in b; i(key) gives the slot.
// d takes the values' own class as its component type, so code reading map.d as V[] gets a matching array.
package c.c.a.v;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

@SuppressWarnings("unchecked")
public class w<K, V> {
    /** size */
    public int b;
    /** keyTable */
    public K[] c = (K[]) new Object[8];
    /** valueTable */
    public V[] d = (V[]) new Object[8];
    /**
     * Key to slot index; libGDX instead hashes keys straight into c and d, so its tables have
     * empty slots between entries and no insertion order.
     */
    private final HashMap<K, Integer> slots = new HashMap<>();

    /** put; returns the old value */
    public V k(K key, V value) {
        if (key == null) throw new IllegalArgumentException("key cannot be null.");
        fitValueTable(value);
        Integer slot = slots.get(key);
        if (slot != null) {
            V old = d[slot];
            d[slot] = value;
            return old;
        }
        if (b == c.length) {
            c = Arrays.copyOf(c, b * 2);
            d = Arrays.copyOf(d, b * 2);
        }
        c[b] = key;
        d[b] = value;
        slots.put(key, b++);
        return null;
    }

    public V put(K key, V value) {
        return k(key, value);
    }

    /**
     * libGDX's valueTable is a plain Object[]; here it narrows to the first value's class and
     * later widens, up the superclass chain only, to a class all stored values share.
     */
    private void fitValueTable(V value) {
        if (value == null) return;
        Class<?> type = d.getClass().getComponentType();
        if (type.isInstance(value) && (type != Object.class || b > 0)) return;
        Class<?> fit = value.getClass();
        if (b > 0 || type != Object.class) {
            for (int i = 0; i < b; i++) {
                while (d[i] != null && !fit.isInstance(d[i])) fit = fit.getSuperclass();
            }
        }
        V[] table = (V[]) java.lang.reflect.Array.newInstance(fit, d.length);
        System.arraycopy(d, 0, table, 0, b);
        d = table;
    }

    /** get */
    public V e(K key) {
        // A null key gives null here, where libGDX throws.
        Integer slot = slots.get(key);
        return slot == null ? null : d[slot];
    }

    public V get(K key) {
        return e(key);
    }

    public V get(K key, V defaultValue) {
        Integer slot = slots.get(key);
        return slot == null ? defaultValue : d[slot];
    }

    /** locateKey: the slot of the key in c/d, or -1 */
    public int i(K key) {
        Integer slot = slots.get(key);
        return slot == null ? -1 : slot;
    }

    public V remove(K key) {
        Integer slot = slots.get(key);
        if (slot == null) return null;
        V old = d[slot];
        removeSlot(slot);
        return old;
    }

    void removeSlot(int slot) {
        slots.remove(c[slot]);
        b--;
        System.arraycopy(c, slot + 1, c, slot, b - slot);
        System.arraycopy(d, slot + 1, d, slot, b - slot);
        c[b] = null;
        d[b] = null;
        for (int i = slot; i < b; i++) slots.put(c[i], i);
    }

    public void clear() {
        Arrays.fill(c, 0, b, null);
        Arrays.fill(d, 0, b, null);
        slots.clear();
        b = 0;
    }

    /** entries */
    public a_2<K, V> g_3() {
        return new a_2<>(this);
    }

    /** keys */
    public c_2<K> h() {
        return new c_2<>(this);
    }

    /** values */
    public e_2<V> p() {
        return new e_2<>(this);
    }

    static class MapIterator<K, V> {
        final w<K, V> map;
        int index, current = -1;

        MapIterator(w<K, V> map) {
            this.map = map;
        }

        public boolean hasNext() {
            return index < map.b;
        }

        int advance() {
            if (index >= map.b) throw new NoSuchElementException();
            return current = index++;
        }

        public void remove() {
            if (current < 0) throw new IllegalStateException("next must be called before remove.");
            map.removeSlot(current);
            index = current;
            current = -1;
        }
    }

    /** Entries */
    public static class a_2<K, V> extends MapIterator<K, V> implements Iterator<b_2<K, V>>, Iterable<b_2<K, V>> {
        public a_2(w<K, V> map) {
            super(map);
        }

        @Override
        public b_2<K, V> next() {
            int slot = advance();
            // A new Entry is made on each call here, unlike libGDX, which refills and returns one
            // shared Entry.
            b_2<K, V> entry = new b_2<>();
            entry.a = map.c[slot];
            entry.b = map.d[slot];
            return entry;
        }

        @Override
        public Iterator<b_2<K, V>> iterator() {
            return this;
        }
    }

    /** Entry: a key, b value */
    public static class b_2<K, V> {
        public K a;
        public V b;
    }

    /** Keys */
    public static class c_2<K> extends MapIterator<K, Object> implements Iterator<K>, Iterable<K> {
        public c_2(w<K, ?> map) {
            super((w<K, Object>) map);
        }

        @Override
        public K next() {
            return map.c[advance()];
        }

        @Override
        public Iterator<K> iterator() {
            return this;
        }
    }

    /** Values */
    public static class e_2<V> extends MapIterator<Object, V> implements Iterator<V>, Iterable<V> {
        public e_2(w<?, V> map) {
            super((w<Object, V>) map);
        }

        @Override
        public V next() {
            return map.d[advance()];
        }

        @Override
        public Iterator<V> iterator() {
            return this;
        }
    }
}
