/*
 * Wraps a reward item; the only constructor always sets level to 2.
 */
package app.achievement;

public class UnlockTarget {

    public final Unlockable unlockable;
    public final int level;

    public UnlockTarget(Unlockable unlockable) {
        this.unlockable = unlockable;
        this.level = 2;
    }

}
