package audio.sound;

/**
 * An empty interface implemented by SoundThread. It declares no members.
 */
public interface SoundSystem {
}
