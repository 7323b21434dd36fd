package app.avatar2;

import app.game.GameContext;

/**
 * Base for top-level screens; each subclass supplies every lifecycle hook. game is fixed at
 * construction.
 */
public abstract class AppScreen
{

    public final GameContext game;

    public AppScreen(GameContext game,
                     ScreenType type)
    {
        this.game = game;
    }

    public abstract void show();

    public abstract void hide();

    public abstract void update(float delta);

    public abstract void resize(int width,
                                int height);

    public abstract void pause();

    public abstract void dispose();

}
