// Stand-in for libGDX's InputMultiplexer (ProGuard name c.c.a.i): hands each event to its processors in order
// until one returns true.
package c.c.a;

import java.util.ArrayList;

public class i implements j {
    public final ArrayList<j> processors = new ArrayList<>();

    public i(j... processors) {
        for (j p : processors) a(p);
    }

    /** addProcessor */
    public void a(j processor) {
        if (processor == null) throw new NullPointerException("processor cannot be null");
        processors.add(processor);
    }

    public void removeProcessor(j processor) {
        // Removes the first processor that equals the one given, where libGDX removes by identity.
        processors.remove(processor);
    }

    private j[] all() {
        return processors.toArray(new j[0]);
    }

    public boolean x(int keycode) {
        for (j p : all()) if (p.x(keycode)) return true;
        return false;
    }

    public boolean y(int keycode) {
        for (j p : all()) if (p.y(keycode)) return true;
        return false;
    }

    public boolean m(char character) {
        for (j p : all()) if (p.m(character)) return true;
        return false;
    }

    public boolean f(int screenX, int screenY, int pointer, int button) {
        for (j p : all()) if (p.f(screenX, screenY, pointer, button)) return true;
        return false;
    }

    public boolean j(int screenX, int screenY, int pointer, int button) {
        for (j p : all()) if (p.j(screenX, screenY, pointer, button)) return true;
        return false;
    }

    public boolean q(int screenX, int screenY, int pointer) {
        for (j p : all()) if (p.q(screenX, screenY, pointer)) return true;
        return false;
    }

    public boolean i(int screenX, int screenY) {
        for (j p : all()) if (p.i(screenX, screenY)) return true;
        return false;
    }

    public boolean o(float amountX, float amountY) {
        for (j p : all()) if (p.o(amountX, amountY)) return true;
        return false;
    }
}
