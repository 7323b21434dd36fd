package app.game;

import ads.ironsource.AdController;
import ads.ironsource.AdSource;
import app.ads.AdContainer;
import app.ads.AdVisibilityTask;
import app.ads.BannerAdHolder;
import game.callbacks.Hub;

import com.ironsource.mediationsdk.IronSource;

/**
 * What the screens ask of ads: rewarded video, the interstitial timing state, the banner's
 * visibility and the ad callback.
 */
public class AdManager {
    /** The ironSource controller; its listener receives the ad callbacks. */
    public final AdSource provider;
    public final AdSource mediation;
    public final AdContainer banner;
    public final ProgressTracker progress;
    public final MusicPlayer music;
    /** Session play time of the last interstitial shown, 0 before the first. */
    public long lastInterstitial;
    public boolean gameFinished;
    /** Set while the player owns the ad-removing purchase (PurchaseController). */
    public boolean adFree;

    public AdManager(AdSource provider, AdContainer banner, ProgressTracker progress, MusicPlayer music) {
        this.provider = provider;
        this.mediation = provider;
        this.banner = banner;
        this.progress = progress;
        this.music = music;
    }

    public boolean isAdFree() {
        return adFree;
    }

    public boolean isRewardedReady(boolean primary) {
        return IronSource.isRewardedVideoAvailable();
    }

    public boolean isAvailable(boolean primary) {
        return isRewardedReady(primary);
    }

    /**
     * Pauses the music that is playing (primary: the menu track, else the level track) and shows
     * a rewarded video; the listener resumes the music when the video closes.
     */
    public void showVideo(boolean primary) {
        if (!IronSource.isRewardedVideoAvailable()) {
            return;
        }
        c.c.a.n.a_2 track = primary ? music.primaryMusic : music.secondaryMusic;
        if (track != null && music.isMusicEnabled()) {
            track.pause();
        }
        IronSource.showRewardedVideo();
    }

    public void setGameFinished(boolean gameFinished) {
        this.gameFinished = gameFinished;
    }

    public void setCallback(Hub.Listener listener) {
        ((AdController) provider).listener = listener;
    }

    public void setBannerVisible(boolean visible) {
        BannerAdHolder holder = (BannerAdHolder) banner;
        holder.activity.runOnUiThread(new AdVisibilityTask(holder, visible, false));
    }
}
