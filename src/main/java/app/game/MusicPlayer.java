/*
 * Drives a primary and a secondary music track, gating every start and pause on the music flag in
 * the SaveManager's save game. The constructor sets neither track, so both must be assigned before
 * playMusic or fadeIn. Only pauseMusic checks the secondary track for null. Starting either track
 * sets state to 1, and fadeIn also resets fadeTimer; state starts at 3. Track holds a bpm and a
 * volume for each named piece.
 */
package app.game;

public class MusicPlayer {
    public final SaveManager saveManager;
    public c.c.a.n.a_2 primaryMusic;
    public c.c.a.n.a_2 secondaryMusic;
    public final Game config;
    public int state;
    public float fadeTimer;

    public MusicPlayer(Game config, SaveManager saveManager) {
        this.saveManager = saveManager;
        this.config = config;
        this.state = 3;
    }

    /**
     * Does nothing unless the music setting is on. A track that is already
     * playing is not restarted or moved, and a position of 0 skips the seek.
     */
    public void fadeIn(float position) {
        if(saveManager.isMusicEnabled()) {
            // Volume is set before the playing check, so a track that is already running still
            // gets 0.8.
            this.secondaryMusic.setVolume(0.8f);
            if(!this.secondaryMusic.isPlaying()) {
                this.secondaryMusic.d();
                if(position != 0f) {
                    this.secondaryMusic.t(position);
                }
            }
            this.fadeTimer = 0f;
            this.state = 1;
        }
    }

    public void pauseMusic() {
        if(this.secondaryMusic != null && saveManager.isMusicEnabled()) this.secondaryMusic.pause();
    }

    public void playMusic() {
        // Primary music that is already playing is left alone, so repeated calls neither restart
        // it nor change its volume.
        if(saveManager.isMusicEnabled() && !primaryMusic.isPlaying()) {
            this.primaryMusic.setVolume(0.7f);
            this.primaryMusic.d();
            this.state = 1;
        }
    }

    /**
     * Reads the same flag that setMusicEnabled writes, through SaveManager.isMusicEnabled.
     */
    public boolean isMusicEnabled() {
        return saveManager.isMusicEnabled();
    }

    public void setMusicEnabled(boolean enabled) {
        saveManager.saveGame.setMusicEnabled(enabled);
    }

    public enum Track {
        MAZE_OF_MAYONNAISE(135, 107),
        DANCEOFVIOLINS(130, 133),
        UPRISE(130, 132),
        LIGHTSPEED(145, 144),
        PIRATE_MANNERS(117, 129),
        TECHNO_REACTOR(136, 128),
        MILKY_WAYS(183, 91),
        STARSHIP_SHOWDOWN(150, 130.8f),
        CLUTTERFUNKII(140, 96),
        DREAM_DASH(145, 111),
        MENU_MUSIC(130, 10);

        public int bpm;
        public float volume;

        Track(int bpm, float volume) {
            this.bpm = bpm;
            this.volume = volume;
        }
    }
}
