/*
 * Holds a gameplay screen as a results-panel listener and declares nothing beyond its constructor.
 */
package app.avatar2;

public class ProfileRef implements ResultsPanel.ResultsListener {

    public final GameplayScreen owner;

    public ProfileRef(GameplayScreen owner) {
        this.owner = owner;
    }
}
