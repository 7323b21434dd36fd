package app.motion2;

/**
 * Describes what "difficulties" we have in the game right now.
 */
public enum Difficulty {

    /**
     * Only the names are declared. The constants carry no data.
     */
    DEFAULT,
    
    AGRESSIVE,
    
    RELAX

}
