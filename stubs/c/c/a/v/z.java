// Stand-in for libGDX's Pool under its ProGuard name c.c.a.v.z, the root of the Pool names. Subclasses override
// newObject as d() or as newObject(); obtain (e) reaches whichever one is overridden, once.
package c.c.a.v;

public class z<T> {
    public final int max;
    public int peak;
    private final c.c.a.v.a_2<T> freeObjects;

    public z() {
        this(16, Integer.MAX_VALUE);
    }

    public z(int initialCapacity, int max) {
        freeObjects = new c.c.a.v.a_2<>(false, initialCapacity);
        this.max = max;
    }

    /** newObject */
    public T d() {
        return newObject();
    }

    protected T newObject() {
        throw new IllegalStateException("Pool subclass must override newObject");
    }

    /** obtain */
    public T e() {
        return freeObjects.b == 0 ? d() : freeObjects.pop();
    }

    /** free */
    public void b(T object) {
        if (object == null) throw new IllegalArgumentException("object cannot be null.");
        if (freeObjects.b < max) {
            freeObjects.a(object);
            peak = Math.max(peak, freeObjects.b);
        }
        if (object instanceof a_2) ((a_2) object).a();
    }

    /** Makes room for that many free objects; creates none (BodyPool calls it before its subclass's fields are set). */
    public void a(int size) {
        freeObjects.i(size);
    }

    /** Poolable */
    public interface a_2 {
        /** reset */
        void a();
    }
}
