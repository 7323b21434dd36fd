/*
 * Lists the special effects a skin can carry, each with a description string that may contain
 * [color.name]...[] markup. AvatarActor.setSkin checks for GHOSTLY to hide the trail and glow.
 */
package game.avatar;

public enum SkinPerk {
	NONE(""),
	UPSIDE_DOWN("Everything is Upside Down!"),
	FAST("Ultra Speed"),
	GHOSTLY("See through (can't equip trails)"),
	RANDOM_CONTROL_SCHEME("Random movement type on every game on any world"
		+ "\n\n[color.red]WARNING[] Best scores, Achievements and Secrets are\ndisabled when using this avatar"),
	DONUTS("Om Nom Nom Nom"),
	OBSTACLE_HELL("Obstacle Hell - 2x obstacles"),
	AWESOMENESS("Proof of superhuman skills"),
	COIN_DOUBLER("You will permanently get:\n\n1. [color.yellow]x1000[] extra Orbs"
		+ "\n2. Earn [color.green]2x more Orbs[] (works with any avatar)"
		+ "\n3. Remove Forced [color.red]Ads[]");
	/**
	 * May be empty, as it is for NONE.
	 */
	public final String description;

	SkinPerk(String description) {
		this.description = description;
	}

}
