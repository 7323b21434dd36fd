/*
 * Lists the screen kinds that AppScreen's constructor takes as its type.
 */
package app.avatar2;

public enum ScreenType
{
    INIT_APP,
    LOADING_SCREEN,
    WORLD_SELECTION_SCREEN,
    GAMEPLAY_SCREEN,
    CUSTOMIZE_AVATAR_SCREEN
}
