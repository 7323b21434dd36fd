/*
 * Builds the credits popup. createTable fills a CreditsTable with a version row, a "Created by"
 * image, a Music section of track rows, a sound credit, a "Proudly Powered By" image and a thanks
 * row. It wraps that table in a scroll pane sized from stage.b and lays a back button over it that
 * plays an effect and calls hide(). The Game, effect player and version name are copied from
 * GameContext at construction, and createTable reads only these copies. Each track row carries a
 * link button from createLink, which passes its URL to c.b.c.a_2.f.a when tapped.
 */
package app.avatar2;

import app.game.EffectPlayer;
import app.game.Game;
import app.game.GameContext;
import app.game.hud.ModalWindow;
import app.game.hud.UiFactory;
import app.game.hud.PopupTransition;

public class CreditsScreen extends ModalWindow {

    public c.c.a.u.a.j.b_2 backButton;

    public final Game game;
    public final EffectPlayer actions;
    public final String version;

    public CreditsScreen(GameContext game, c.c.a.u.a.h stage) {
        super(stage, true, game.game.colorDrawable(UiFactory.DIM_90), true, PopupTransition.Transition.SLIDE_SLOW, PopupTransition.Transition.SLIDE_FAST, true);
        // These three values are copied out of the context once; later changes to the context's
        // fields are not seen by this window.
        this.game = game.game;
        this.actions = game.effects;
        this.version = game.appInfo.versionName;
    }

    @Override
    public c.c.a.u.a.j.s createTable() {
        // The first style is used for headers and the second for names and track text. The scale
        // is kept so that addImageRow can size logo images.
        CreditsTable credits = new CreditsTable(game.labelStyle(c.c.a.q.a_2.a),
                game.labelStyle(c.c.a.q.a_2.w),
                game.config.scale);
        credits.j0 = 1;
        credits.P.A = c.c.a.u.a.j.c_2.e;

        credits.i0().h(25f);
        credits.z0();

        // The version row is a header with the versionName from the constructor as its only entry.
        credits.addNames("Version", version);
        credits.addImageRow("Created by", null, game.mainSkin.j("rifter"));

        // addTrack only builds a detached table for the track. Every track is created before the
        // Music header is added, so that the header can be placed above them.
        c.c.a.u.a.j.s track1 = credits.addTrack("Coconut",
                "Geoplex",
                createLink("http://www.newgrounds.com/audio/listen/624315"));
        c.c.a.u.a.j.s track2 = credits.addTrack("Uprise",
                "EnV",
                createLink("http://www.newgrounds.com/audio/listen/513064"));
        c.c.a.u.a.j.s track3 = credits.addTrack("Dance Of The Violins",
                "F-777",
                createLink("http://www.newgrounds.com/audio/listen/613929"));
        c.c.a.u.a.j.s track4 = credits.addTrack("Lightspeed",
                "Waterflame",
                createLink("http://www.newgrounds.com/audio/listen/383793"));
        c.c.a.u.a.j.s track5 = credits.addTrack("The Maze of Mayonnaise",
                "BossFight",
                createLink("http://www.newgrounds.com/audio/listen/505813"));
        c.c.a.u.a.j.s track6 = credits.addTrack("Techno Reactor",
                "DJVI",
                createLink("http://www.newgrounds.com/audio/listen/440287"));
        c.c.a.u.a.j.s track7 = credits.addTrack("Milky Ways",
                "BossFight",
                createLink("http://www.newgrounds.com/audio/listen/623104"));
        c.c.a.u.a.j.s track8 = credits.addTrack("Starship Showdown",
                "BossFight",
                createLink("http://www.newgrounds.com/audio/listen/503544"));
        c.c.a.u.a.j.s track9 = credits.addTrack("Clutterfunk Part 2",
                "Waterflame",
                createLink("http://www.newgrounds.com/audio/listen/685472"));
        c.c.a.u.a.j.s track10 = credits.addTrack("Dream Dash",
                "DJVI",
                createLink("https://www.newgrounds.com/audio/listen/936279"));

        // The Music header is added only after all ten track tables exist; the rows then follow it
        // in the order of the array below.
        c.c.a.u.a.j.h musicSection = new c.c.a.u.a.j.h("Music", credits.headerStyle);
        credits.z0();
        credits.j0(musicSection);

        // Rows go in the order of this array, not the order they were created, so track5 comes
        // before track4 here.
        c.c.a.u.a.j.s[] musicRows = new c.c.a.u.a.j.s[] {
                track1,
                track2,
                track3,
                track5,
                track4,
                track6,
                track7,
                track8,
                track9,
                track10
        };

        // Each track row gets its own z0() call before it and the same n(15f) on its cell.
        for (int i = 0; i < musicRows.length; i++) {
            c.c.a.u.a.j.s musicRow = musicRows[i];
            credits.z0();
            credits.j0(musicRow).n(15f);
        }

        // After the last track, the section closes with the same i0().h(25f) step that ends every
        // other section.
        credits.z0();
        credits.i0().h(25f);

        credits.addNames("Sound by", "rhodesmas");
        credits.addImageRow("Proudly Powered By", null, game.mainSkin.j("libgdx"));
        credits.addNames("Special thanks to", "Lena");

        c.c.a.u.a.j.n scrollPane = new c.c.a.u.a.j.n(credits, new c.c.a.u.a.j.n.a_2());
        scrollPane.p0 = true;
        scrollPane.q0 = false;
        scrollPane.z = true;

        if (scrollPane.X) {
            scrollPane.X = false;
            scrollPane.a0 = scrollPane.b0;
            scrollPane.z = true;
        }

        // The scroll pane's cell and the outer table both get the same two values from stage.b, so
        // they match in size.
        c.c.a.u.a.j.s table = new c.c.a.u.a.j.s();
        table.j0(scrollPane).u(stage.b.b, stage.b.c_4);
        table.L(stage.b.b, stage.b.c_4);
        {
            c.c.a.u.a.j.e_2 icon = new c.c.a.u.a.j.e_2(game.backIcon());
            backButton = UiFactory.createProgressBar(game.colorDrawable(c.c.a.q.a_2.a),
                    game.colorDrawable(c.d.b.b.b.a_2.x()),
                    game.colorDrawable(UiFactory.DIM_70),
                    icon,
                    game.config.scale,
                    0);
            // The y value is stage.b.c_4 minus backButton.l minus 20. For example, values of 720
            // and 61 give 639, which keeps a 20 gap from that edge, just as the x value of 20 does
            // on the other side.
            backButton.L(61, 61);
            backButton.I(20f, stage.b.c_4 - backButton.l - 20f);

            // A tap plays the click effect before hide(), so the sound starts while the window is
            // closing.
            backButton.o(new c.c.a.u.a.k.d_2() {
                @Override
                public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
                    actions.playEffect();
                    hide();
                }
            });
            table.S(backButton);
        }
        return table;
    }

    /**
     * Makes one "Full Version" link button from the plain color and a second color drawable. The
     * url is final so that the anonymous tap handler can capture it, and each call returns a new
     * button with its own handler.
     */
    public final c.c.a.u.a.j.b_2 createLink(final String url) {
        c.c.a.u.a.j.b_2 b = new c.c.a.u.a.j.b_2(game.colorDrawable(c.c.a.q.a_2.a),
                game.colorDrawable(c.c.a.q.a_2.c_4));
        b.j0(new c.c.a.u.a.j.h("Full Version",
                game.createLabelStyle(game.mediumFont,
                        c.c.a.q.a_2.a,
                        game.fontScale))).n(3f);
        b.o(new c.c.a.u.a.k.e_2() {
            @Override
            public void l(c.c.a.u.a.f event,
                          float x,
                          float y) {
                c.b.c.a_2.f.a(url);
            }
        });
        return b;
    }

    /**
     * A table with helpers that add labeled sections. headerStyle styles the headers, textStyle
     * styles the entries, and scale multiplies the size of logo images.
     */
    public static class CreditsTable extends c.c.a.u.a.j.s {

        public final c.c.a.u.a.j.h.a_2 headerStyle;
        public final c.c.a.u.a.j.h.a_2 textStyle;
        public final float scale;

        public CreditsTable(c.c.a.u.a.j.h.a_2 headerStyle,
                            c.c.a.u.a.j.h.a_2 textStyle,
                            float scale) {
            this.headerStyle = headerStyle;
            this.textStyle = textStyle;
            this.scale = scale;
        }

        /**
         * Adds the header, then one entry per name in the order given, each after its own z0()
         * call, and closes with i0().h(25f). If no names are passed, only the header and the
         * closing step are added.
         */
        public void addNames(String header,
                             String... names) {
            c.c.a.u.a.j.h title = new c.c.a.u.a.j.h(header, this.headerStyle);
            this.z0();
            this.j0(title);
            for (String name : names) {
                c.c.a.u.a.j.h nameLabel = new c.c.a.u.a.j.h(name, this.textStyle);
                this.z0();
                this.j0(nameLabel);
            }
            this.z0();
            this.i0().h(25f);
        }

        /**
         * The logo's cell size is logoView.k_2 and logoView.l, each multiplied by scale. For
         * example, values of 100 and 40 at a scale of 1.5 give 150 and 60.
         */
        public void addImageRow(String header,
                                String alt,
                                c.c.a.u.a.k.g logo) {
            c.c.a.u.a.j.h title = new c.c.a.u.a.j.h(header, this.headerStyle);
            c.c.a.u.a.b_2 logoView = new c.c.a.u.a.j.e_2(logo);

            this.z0();
            this.j0(title);

            this.z0();
            c.c.a.u.a.j.c_2 cell = this.j0(logoView);
            cell.u(logoView.k_2 * this.scale,
                    logoView.l * this.scale);
            cell.q(10f);

            this.z0();
            this.i0().h(25f);
        }

        /**
         * Returns a new table holding the track name, " by " in headerStyle and the artist, and
         * then, after another z0() call, the link button in a 140 by 60 cell. Nothing is added to
         * this CreditsTable, so the caller must place the returned table itself.
         */
        public c.c.a.u.a.j.s addTrack(String name,
                                      String artist,
                                      c.c.a.u.a.j.b_2 link) {
            c.c.a.u.a.j.s track = new c.c.a.u.a.j.s();
            c.c.a.u.a.j.h nameLabel = new c.c.a.u.a.j.h(name, this.textStyle);
            track.z0();
            track.j0(nameLabel);
            c.c.a.u.a.j.h middle = new c.c.a.u.a.j.h(" by ", this.headerStyle);
            c.c.a.u.a.j.h artistLabel = new c.c.a.u.a.j.h(artist, this.textStyle);
            track.j0(middle);

            track.j0(artistLabel);

            track.z0();
            c.c.a.u.a.j.c_2 cell = track.j0(link);
            cell.u(140, 60);
            cell.b(3);
            cell.q(10f);
            return track;
        }

    }

}
