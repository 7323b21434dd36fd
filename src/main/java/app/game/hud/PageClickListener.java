/*
 * Click handler for one page item. Clicking an item that is not selected marks the scroll pane as
 * pressed and scrolls that item to the center, and PageScroller.act then selects it. Clicking the
 * selected item does nothing.
 */
package app.game.hud;

import c.c.a.u.a.InputEvent;
import c.c.a.u.a.k.ClickListener;

public class PageClickListener extends ClickListener {

    public final PageScroller list;
    public final PageScroller.PageItem item;

    public PageClickListener (PageScroller list, PageScroller.PageItem item) {
        this.list = list;
        this.item = item;
    }

    @Override public void clicked(InputEvent event, float x, float y) {
        if (item.index != list.selectedIndex) {
            list.scroll.pressed = true;
            list.scrollToItem(item);
        }
    }

}
