/*
 * A horizontal carousel of PageItems inside a clipped, smooth-scrolling PressableTable. Each act
 * call maps the visual scroll offset to an item index. When that index changes, act enlarges and
 * enables the new item, shrinks and disables the old one, and pushes the new tint to the world
 * select screen. When movement stops, act snaps to the selected item unless the pane is marked
 * pressed; PageClickListener and scrollToWorld set that mark before they call scrollToItem.
 */
package app.game.hud;

import app.anim.Actions;
import app.game.EffectPlayer;
import app.game.Game;
import app.avatar2.WorldSelectScreen;
import c.c.a.q.Color;
import c.c.a.s.MathUtils;
import c.c.a.u.a.Actor;
import c.c.a.u.a.Group;
import c.c.a.u.a.Touchable;
import c.c.a.u.a.j.Cell;
import c.c.a.u.a.j.Table;
import c.c.a.v.Array;
import com.fennorio.dtp2.world.World;

public class PageScroller extends Group {

    public final PressableTable scroll;
    public final Array<PageItem> items = new Array<PageItem>();
    public SelectionListener listener;
    public final Game game;
    public final Group content;
    /**
     * Index of the item under the pane's center, or -1 until act first matches one; the -1 check
     * in act keeps the first change from shrinking an old item.
     */
    public int selectedIndex;
    public boolean pendingScroll;
    public final EffectPlayer callbacks;

    public PageScroller (Game game, EffectPlayer callbacks) {
        x = false;
        this.game = game;
        this.callbacks = callbacks;

        content = new Group();
        content.x = false;

        scroll = new PressableTable(content);
        scroll.setFlingTime(0.75f);
        scroll.setFadeScrollBars(false);
        scroll.setSmoothScrolling(true);
        scroll.setClip(true);
        addActor(scroll);

        selectedIndex = -1;
        pendingScroll = false;
    }

    /**
     * Both sizes go through setWidth and setHeight so the scroll pane is resized with this group,
     * and it is invalidated only when its size actually changes.
     */
    @Override public void setSize(float width, float height) {
        setWidth(width);
        setHeight(height);
    }

    @Override public void setWidth(float width) {
        if (this.k_2 != width) {
            this.k_2 = width;
        }
        if (scroll.getWidth() != width) {
            scroll.k_2 = width;
            scroll.invalidate();
        }
    }

    @Override public void setHeight(float height) {
        if (this.l != height) {
            this.l = height;
        }
        if (scroll.getHeight() != height) {
            scroll.l = height;
            scroll.invalidate();
        }
    }

    /**
     * Centers target in the pane. For example, an item at x 1000 that is 200 wide, in an 800-wide
     * pane, gives renderLeft 700 and renderRight 1500.
     */
    public final void scrollToItem(final PageItem target) {
        PressableTable scroll = this.scroll;
        float itemCenterX = target.getX() + target.getWidth() / 2f;
        float renderLeft = itemCenterX - scroll.getWidth() / 2f;
        float renderRight = renderLeft + scroll.getWidth();
        // Validation comes first so that scrollX, maxX and maxY reflect the current layout when
        // they are read.
        scroll.validate();
        float boundsLeft = scroll.scrollX;
        if (renderRight > boundsLeft + scroll.k_2) {
            boundsLeft = renderRight - scroll.k_2;
        }
        // Uses the smaller of renderLeft and the shifted left bound, clamped to 0..maxX so the
        // pane never scrolls past its content.
        scroll.scrollX =
                MathUtils.clamp(renderLeft < boundsLeft ? renderLeft : boundsLeft, 0, scroll.maxX);

        float boundsTop = scroll.scrollY;
        // The vertical target is fixed at 100 below maxY, capped by renderBottom and clamped to
        // 0..maxY; it does not depend on target.
        float renderTop = scroll.maxY - 100;
        float renderBottom = renderTop - 100 + scroll.content.l;
        if (boundsTop > renderBottom) {
            boundsTop = renderBottom;
        }
        scroll.scrollY = MathUtils.clamp(boundsTop < renderTop ? renderTop : boundsTop, 0, scroll.maxY);
    }

    public void scrollToWorld(World world) {
        // The loop does not stop at a match, so if several items hold the same world, the last one
        // wins.
        for (PageItem item : items) {
            if (item.actor instanceof ModeSelectPanel && ((ModeSelectPanel) item.actor).getResultStats().world == world) {
                scroll.pressed = true; // prevent snapping
                scrollToItem(item);
            }
        }
    }

    @Override public void act(float delta) {
        super.act(delta);
        float width = scroll.k_2;
        float center = width / 2f;
        // Items share content.k_2 minus 700 evenly, after a 350 margin. For example, content 1700
        // wide, 4 items and a pane 800 wide give itemWidth 250, so item 0 is chosen while the
        // offset lies between -50 and 200, and item 1 while it lies between 200 and 450.
        float deltaMargin = content.k_2 - 700f;
        float itemWidth = deltaMargin / items.b;
        int currentSelectedIndex = this.selectedIndex;
        float offset = scroll.getVisualScrollX();
        for (int i = 0; i < items.b; i++) {
            float topOffset = i * itemWidth + 350f;
            float bottomOffset = (i + 1) * itemWidth + 350f;
            if (offset > topOffset - center && offset < bottomOffset - center) {
                this.selectedIndex = i;
                break;
            }
        }
        if (this.selectedIndex != currentSelectedIndex) {
            PageItem newItem = items.get(this.selectedIndex);
            if (listener != null) {
                // Apply the selected item's tint to the world select screen
                Color tint = newItem.tint;
                // The listener must be a WorldActionHandler, or this cast throws.
                WorldSelectScreen screen = ((app.avatar2.WorldActionHandler) listener).owner;
                c.d.b.b.b.a_2.j_2 = tint;
                screen.background.clearActions();
                screen.background.addAction(Actions.color(tint, 0.12f));
                screen.worldSelector.r.g(tint);
            }
            // Only the selected item's actor gets f_3 = Touchable.enabled and the old one's is
            // disabled; both rescale over 0.12 seconds.
            newItem.actor.f_3 = Touchable.enabled;
            newItem.addAction(Actions.scaleTo(1.2f, 1.2f, 0.12f));
            if (currentSelectedIndex != -1) {
                PageItem oldItem = items.get(currentSelectedIndex);
                oldItem.actor.f_3 = Touchable.disabled;
                oldItem.addAction(Actions.scaleTo(0.6f, 0.6f, 0.12f));
            }
            if (callbacks.save.isSoundEnabled()) {
                callbacks.queueSound(callbacks.assets.swooshSound);
            }
        }

        PressableTable scroll = this.scroll;
        // A snap is deferred while the pane moves; once it stops, pendingScroll triggers a single
        // scrollToItem on the selected item, unless pressed is set.
        if (scroll.isPanning() || scroll.isFlinging() || scroll.isDragging()) {
            pendingScroll = true;
        } else if (pendingScroll && !scroll.pressed) {
            pendingScroll = false;
            scrollToItem(items.get(this.selectedIndex));
        }
    }

    public interface SelectionListener {
    }

    public static class ItemStyle {
        public final c.c.a.u.a.b_2 itemActor;
        public final Color normalTint;
        public final Color selectedTint;
        public ItemStyle (c.c.a.u.a.b_2 itemActor, Color normalTint, Color selectedTint) {
            this.itemActor = itemActor;
            this.normalTint = normalTint;
            this.selectedTint = selectedTint;
        }
    }

    public static class PageItem extends Table {

        /**
         * tint comes from normalTint and is what act applies to the world select screen, while the
         * background uses selectedTint.
         */
        public final Color tint;
        public final int index;
        public c.c.a.u.a.b_2 actor;

        public PageItem (Game game, ItemStyle style, int index) {
            f_3 = Touchable.enabled;
            tint = style.normalTint;
            actor = style.itemActor;
            x = true;
            setBackground(game.colorDrawable(style.selectedTint));
            Cell c = add(actor);
            c.fill();
            c.expand();
            this.index = index;
        }
    }

}
