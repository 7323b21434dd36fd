package app.avatar2;

/**
 * Pairs a menu open callback with whether the switch is animated.
 */
public class ScreenTransition implements Navigator.Callback {

    public final MenuScreen.OpenCallback target;

    public final boolean animated;

    public ScreenTransition(MenuScreen.OpenCallback target,
                            boolean animated) {
        this.target = target;
        this.animated = animated;
    }

}
