/*
 * Achievement IDs sent to Google Play Games, each with a lowercase key. While the player is signed
 * out, AchievementSync stores the key in its outbox, and it reads the key back at sign-in.
 */
package app.achievement.sync;

public enum AchievementId {

    COLLECTOR("collector"),
    AFICIONADO("aficionado"),
    CHAMELEON("chameleon"),
    FASHIONISTA("fashionista"),

    MEDALIST("medalist"),
    CHAMPION("champion"),

    UPRISE_MASTER("uprisemaster"),
    DANCE_VIOLINS_MASTER("danceviolinsmaster"),
    LIGHTSPEED_MASTER("lightspeedmaster"),
    MAZE_OF_MAYO_MASTER("mazeofmayomaster"),
    TECHNO_REACTOR_MASTER("technoreactormaster"),
    MILKY_WAYS_MASTER("milkywaysmaster"),
    STARSHIP_SHOW_MASTER("starshipshowmaster"),
    CLUTTERFUNK_MASTER("clutterfunkmaster"),
    DREAM_DASH_MASTER("dreamdashmaster"),

    SUPERHUMAN("superhuman");

    /**
     * Public and not final, so the key can be reassigned after the enum is loaded.
     */
    public String key;
    
    AchievementId(final String key) {
        this.key = key;
    }
}
