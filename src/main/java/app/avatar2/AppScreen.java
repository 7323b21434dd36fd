package app.avatar2;

import app.game.GameContext;

/**
 * Base for top-level screens. GameContext calls a() when the screen is left, f() when it opens,
 * c(delta) each frame, d(width, height) on resize, b() on pause and e() on resume. A subclass
 * overrides those or, in the same order, hide, show, update, resize, pause and resume.
 * game and context are fixed at construction.
 */
public abstract class AppScreen
{

    public final GameContext game;
    public final GameContext context;

    public AppScreen(GameContext game,
                     ScreenType type)
    {
        this.game = game;
        this.context = game;
    }

    public void a() {
        hide();
    }

    public void b() {
        pause();
    }

    public void c(float delta) {
        update(delta);
    }

    public void d(int width, int height) {
        resize(width, height);
    }

    public void e() {
        resume();
    }

    public void f() {
        show();
    }

    public void hide() {
    }

    public void pause() {
    }

    public void update(float delta) {
    }

    public void resize(int width,
                       int height) {
    }

    public void resume() {
    }

    public void show() {
    }

}
