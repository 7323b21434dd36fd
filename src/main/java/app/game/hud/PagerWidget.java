/*
 * Shows one page from a 1-based IntMap of page tables, between left and right arrow buttons, with
 * a row of page dots when paged. Each arrow plays an effect and steps the page, wrapping between 1
 * and pages.a. setPage swaps the shown table and, when paged, recolors the dots. When paged,
 * setPageCount has to run first, because it builds dotActors.
 */
package app.game.hud;

import app.game.EffectPlayer;
import app.game.Game;
import c.c.a.q.Color;
import c.c.a.u.a.Actor;
import c.c.a.u.a.j.Button;
import c.c.a.u.a.j.Cell;
import c.c.a.u.a.j.ImageButton;
import c.c.a.u.a.j.Table;
import c.c.a.u.a.k.ChangeListener;
import c.c.a.u.a.k.Drawable;
import c.c.a.v.Array;
import c.c.a.v.IntMap;

public class PagerWidget extends Table {

    public final boolean paged;
    public final Game game;
    public final IntMap<Table> pages;
    public PageDots dots;
    public int currentPage;
    public final Table pageContent;

    public PagerWidget(boolean paged, final Game game, final EffectPlayer effects) {
        this.paged = paged;
        this.game = game;
        pages = new IntMap<Table>();

        pageContent = new Table();
        {
            Color color = Color.WHITE;
            Drawable up = game.mainSkin.B("arrowleftbig", color);
            Drawable down =
                    game.mainSkin.B("arrowleftbig", c.d.b.b.b.a_2.x());
            final ImageButton btn = new ImageButton(up, down);
            btn.addListener(new ChangeListener() {
                @Override public void changed(ChangeEvent event, Actor actor) {
                    effects.playEffect();
                    // On page 1 the left arrow wraps to page pages.a.
                    if (currentPage == 1) setPage(pages.a);
                    else setPage(currentPage - 1);
                }
            });

            // Arrow cells are sized to the button's preferred size times game.config.scale.
            add(btn).size(btn.getPrefWidth() * game.config.scale, btn.getPrefHeight() *
                    game.config.scale);
            add(pageContent).grow();

            up = game.mainSkin.B("arrowrightbig", color);
            down = game.mainSkin.B("arrowrightbig", c.d.b.b.b.a_2.x());
            final ImageButton btn2 = new ImageButton(up, down);
            btn2.addListener(new ChangeListener() {
                @Override public void changed(ChangeEvent event, Actor actor) {
                    effects.playEffect();
                    // On page pages.a the right arrow wraps back to page 1.
                    if (currentPage == pages.a) setPage(1);
                    else setPage(currentPage + 1);
                }
            });
            add(btn2).size(btn2.getPrefWidth() * game.config.scale, btn2.getPrefHeight() *
                    game.config.scale);
        }

        if (paged) {
            dots = new PageDots();
            row();
            Cell dotCell = add(dots);
            // Spanning three columns puts the dots under the left arrow, the content and the right
            // arrow together.
            dotCell.colspan(3);
            dotCell.padTop(10);
        }
    }

    public void setPageCount(int count, int page) {
        if (paged) {
            PageDots dots = this.dots;
            // Old dots are cleared and a new array of count buttons is built, each in a 5 by 10
            // cell, before setPage colors them.
            dots.clear();
            dots.dotActors = new Array<Button>(true, count);
            for (int i = 0; i < count; i++) {
                Button dot = new Button(game.mainSkin.j("pagedot"));
                dots.dotActors.add(dot);
                Cell cell = dots.add(dot);
                cell.width(5);
                cell.height(10);
            }
        }
        setPage(page);
    }

    public final void setPage(int page) {
        currentPage = page;
        if (paged) {
            Array<Button> dotActors = dots.dotActors;
            for (int i = 0; i < dotActors.b; i++) {
                // Dots are 0-based and pages are 1-based, so setPage(3) whitens dot 2 and sets the
                // rest to UiFactory.NEAR_BLACK.
                if (i == page - 1) {
                    dotActors.get(i).r.set(Color.WHITE);
                } else {
                    dotActors.get(i).r.set(UiFactory.NEAR_BLACK);
                }
            }
        }
        // The previous page table is removed before the new one is added and set to grow into the
        // space.
        pageContent.clear();
        pageContent.add(pages.get(page)).grow();
    }

    public class PageDots extends Table {
        public Array<Button> dotActors;
    }

}
