/*
 * Background pattern choices; LevelFactory picks one for each world's level.
 */
package app.background;

public enum BackgroundPattern {
    NONE,
    RHOMBUS,
    SQUARES_3D,
    CHEVRON_2,
    WAVES,
    STARS,
    HEXAGONS,
}
