package app.avatar2;

/**
 * The unlock popup's callback: the roll that drew the prize, and whether the prize was new.
 */
public class GachaUnlockCallback implements UnlockPopup.UnlockCallback {

    public final OpenCallback parent;

    public final boolean unlocked;

    public GachaUnlockCallback(OpenCallback parent,
                            boolean unlocked) {
        this.parent = parent;
        this.unlocked = unlocked;
    }

}
