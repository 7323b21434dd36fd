/*
 * Settings-screen listener that only stores the SettingsClickListener passed to it.
 */
package app.avatar2;

public class SettingsCallback implements SettingsScreen.Listener {

    public final SettingsClickListener outer;

    public SettingsCallback(SettingsClickListener listener) {
        this.outer = listener;
    }
}
