package app.services.advertising;

import game.callbacks.Hub;

public interface AdService {
    /**
     * Rewarded-ad callbacks under their own names, reached through Hub.Listener: the reward
     * (onExit) and the close that ends the ad's audio (onUpdate). A show failure (onEnter) is not
     * an opening, so it calls nothing.
     */
    interface Listener extends Hub.Listener {
        void onOpened();
        void onRewarded();
        void onAudioFinished();

        @Override
        default void onEnter() {
        }

        @Override
        default void onExit() {
            onRewarded();
        }

        @Override
        default void onUpdate() {
            onAudioFinished();
        }
    }
}
