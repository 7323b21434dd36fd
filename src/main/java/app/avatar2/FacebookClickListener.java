/*
 * Each call to l hands a fixed web address to c.b.c.a_2.f.a, ignoring the event and coordinates.
 */
package app.avatar2;

public class FacebookClickListener extends c.c.a.u.a.k.e_2 {

    public FacebookClickListener(WorldSelectScreen screen) {
    }

    @Override
    public void l(c.c.a.u.a.f event, float x, float y) {
        c.b.c.a_2.f.a("https://www.facebook.com/examplestudio");
    }
}
