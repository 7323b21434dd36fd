/*
 * Background theme choices; LevelFactory gives every world DEFAULT, its only value.
 */
package app.background;

public enum BackgroundTheme {
    DEFAULT,
}
