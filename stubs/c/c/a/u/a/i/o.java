// Stand-in for libGDX's SequenceAction (ProGuard name c.c.a.u.a.i.o): runs its actions d one after another.
package c.c.a.u.a.i;

public class o extends g {
    private int index;

    @Override
    public boolean act(float delta) {
        while (index < d.b) {
            if (a == null) return true;
            if (!d.get(index).b(delta)) return false;
            index++;
            if (a == null) return true;
        }
        return true;
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
