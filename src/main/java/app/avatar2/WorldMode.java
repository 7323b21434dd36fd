/*
 * Names three world modes as plain constants with no fields or methods.
 */
package app.avatar2;

public enum WorldMode {
    WORLD,
    WORLD_MODE,
    REFERER_WORLD_MODE
}
