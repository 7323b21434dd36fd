// Stand-in for Play services' toString helper (ProGuard name c.d.b.b.c.o.l): Name{key=value, ...}; a adds a pair.
package c.d.b.b.c.o;

public final class l {
    private final StringBuilder text;

    public l(Object object) {
        text = new StringBuilder(object.getClass().getSimpleName()).append('{');
    }

    public l a(String name, Object value) {
        if (text.charAt(text.length() - 1) != '{') text.append(", ");
        text.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
