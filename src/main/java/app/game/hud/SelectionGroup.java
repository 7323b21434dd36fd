package app.game.hud;

/**
 * Manages selection between different buttons.
 */
public class SelectionGroup<T> {
    
    // Entries in the selection.
    public final c.c.a.v.w<T, IconButton> entries;
    
    public SelectionGroup() {
        this.entries = new c.c.a.v.w<>();
    }
    
    /**
     * Selects the icon with the associated 
     * tag. 
     * 
     * @param selection Tag of the icon to select.
     */
    public void select(T selection) {

        c.c.a.v.w.a_2<T, IconButton> iterator = entries.g_3();
        while (iterator.hasNext()) {
            c.c.a.v.w.b_2 entry = iterator.next();
            // Tags are compared by reference, so only the same instance lights up. Every other
            // entry is cleared, and an absent tag clears all of them.
            if (selection == entry.a) {
                ((IconButton) entry.b).showBackground = true;
            } else {
                ((IconButton) entry.b).showBackground = false;
            }
        }
    }
    
}
