// Stand-in for libGDX's scene2d Event (no name in the tree spells it): base of InputEvent f and ChangeEvent k.d_2.a_2.
package c.c.a.u.a;

public class Event {
    public h stage;
    public b_2 target, listenerActor;
    public boolean capture, bubbles = true, handled, stopped, cancelled;

    public void handle() { handled = true; }

    public void stop() { stopped = true; }

    public void cancel() { cancelled = stopped = handled = true; }

    public b_2 getTarget() { return target; }

    public b_2 getListenerActor() { return listenerActor; }

    public h getStage() { return stage; }
}
