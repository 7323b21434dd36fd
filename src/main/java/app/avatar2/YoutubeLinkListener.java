/*
 * When l runs, passes one fixed web address to c.b.c.a_2.f.a and keeps no state.
 */
package app.avatar2;

public class YoutubeLinkListener extends c.c.a.u.a.k.e_2 {

    public YoutubeLinkListener(WorldSelectScreen worldSelectScreen) {
    }

    @Override
    public void l(c.c.a.u.a.f event, float x, float y) {
        c.b.c.a_2.f.a("https://video.example/studio");
    }
}
