/*
 * Runnable that calls a on the loading screen's stage, then calls the asset manager's L for
 * skins/loading only when F on that path returns true.
 */
package app.avatar2;

import app.game.Game;

public class SkinLoadRunnable implements Runnable {

    public final LoadingScreen owner;

    public SkinLoadRunnable(LoadingScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stage.a();
        Game game = owner.data;
        if (game.assetManager.F("skins/loading")) {
            game.assetManager.L("skins/loading");
        }
    }


}
