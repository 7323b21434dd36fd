/*
 * Routes stage input on the gameplay screen according to its state. The back key pauses a running
 * game and returns to world selection from init or game-over; it is ignored while paused or dying,
 * and any other state throws. i forwards onTouch(true, ...), j forwards onPointerMove and k
 * forwards onTouch(false, ...), but only in running or init state. Calls to i and k also pass
 * arena.position.b. d and i return true on every path.
 */
package app.avatar2;

public class WorldSelectInputListener extends c.c.a.u.a.g {
    public final GameplayScreen screen;

    public WorldSelectInputListener(GameplayScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean d(c.c.a.u.a.f event, int keycode) {
        // 4 is the Android back key
        if (keycode == 4) {
            GameplayScreen screen = this.screen;
            switch (screen.state) {
                case GAME_PAUSED:
                case GAME_DYING:
                    break;
                case GAME_INIT:
                case GAME_OVER:
                    screen.goToWorldSelection();
                    break;
                case GAME_RUNNING:
                    screen.pauseGame();
                    break;
                default:
                    // Any GameState constant not listed above lands here, so adding a state means
                    // adding a case.
                    throw new IllegalArgumentException("Unhandled state:" + screen.state);
            }
        }
        return true;
    }

    @Override
    public boolean i(c.c.a.u.a.f event, float x, float y, int pointer, int button) {
        if (screen.state == GameplayScreen.GameState.GAME_RUNNING || screen.state == GameplayScreen.GameState.GAME_INIT) {
            screen.gameView.arena.input.onTouch(true, x, y, screen.gameView.arena.position.b);
        }

        return true;
    }

    @Override
    public void j(c.c.a.u.a.f event, float x, float y, int pointer) {
        if (screen.state == GameplayScreen.GameState.GAME_RUNNING || screen.state == GameplayScreen.GameState.GAME_INIT) {
            screen.gameView.arena.input.onPointerMove(x, y);
        }
    }

    @Override
    public void k(c.c.a.u.a.f event, float x, float y, int pointer, int button) {
        // Because i and k share this state check, a state change away from running or init after i
        // drops the matching onTouch(false, ...).
        if (screen.state == GameplayScreen.GameState.GAME_RUNNING || screen.state == GameplayScreen.GameState.GAME_INIT) {
            screen.gameView.arena.input.onTouch(false, x, y, screen.gameView.arena.position.b);
        }
    }
}
