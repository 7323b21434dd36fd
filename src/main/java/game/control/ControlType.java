/*
 * Nine control schemes; each MovementControl stores one in its type field.
 */
package game.control;

public enum ControlType {
    FLAPPY,
    UPWARDS_PROPULSION,
    DOWNWARDS_PROPULSION,
    BOUNCE,
    SAW,
    WAVE,
    JUMPY,
    SWIPE,
    SWIPE_LANES
}
