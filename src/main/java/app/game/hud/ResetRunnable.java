package app.game.hud;

public class ResetRunnable implements Runnable {

    public final PopupTransition owner;
    
    public ResetRunnable(PopupTransition owner) {
        this.owner = owner;
    }
    
    // What we run to reset the state.
    @Override
    public void run() {
        // onShown runs before the flags change, so it sees done and running as they were.
        owner.onShown();
        owner.done = true;
        owner.running = false;
    }
    
}
