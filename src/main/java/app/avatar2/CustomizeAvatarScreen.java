/*
 * Builds and runs the avatar customisation screen. It is a scene2d stage with a color-cycling
 * backdrop, a live preview avatar drawn with a trail, name and perk labels, unlock messages, and a
 * tabbed picker for skins, main and extra colors and trails. show() creates every actor, so it
 * must run before resize, updateLayout, selectSkin or refreshSelection, which all read fields it
 * sets. Picker buttons call back through listener classes into selectSkin and refreshSelection,
 * and these update the preview and the avatarSelection manager. Saved choices only set
 * avatarSelection.dirty, and hide() writes them once.
 */
package app.avatar2;

import app.achievement.AchievementManager;
import app.achievement.UnlockableRegistry;
import app.achievement2.LevelKey;
import app.billing.purchase.PurchaseController;
import app.game.EffectPlayer;
import app.game.Game;
import app.game.GameContext;
import app.game.hud.FixedViewport;
import app.game.hud.IconButton;
import app.game.hud.GameOverDialog;
import app.game.hud.NoopInputAdapter;
import app.game.hud.PagerWidget;
import app.game.hud.SelectionGroup;
import app.game.hud.TrailLine;
import app.game.hud.UiFactory;
import game.avatar.AvatarActor;
import game.avatar.AvatarPhysics;
import game.avatar.AvatarStyleManager;
import game.avatar.SkinPerk;
import game.control.ControlType;
import game.control.MovementControl;
import game.slots.Slots;
import game.trail.TrailActor;
import game.trail.TrailModel;
import shared.gdx.util.GdxStatics;
import com.fennorio.dtp2.avatar.AvatarColor;
import com.fennorio.dtp2.avatar.AvatarSkin;
import com.fennorio.dtp2.avatar.AvatarTrail;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;

import java.util.Objects;

public class CustomizeAvatarScreen extends AppScreen implements Slots.Socket {
	/**
	 * Background of the tab buttons in their first state; the other two states use darkColor.
	 */
	public static final Color grayColor = new Color(0.5f, 0.5f, 0.5f, 0.7f);
	public static final Color darkColor = new Color(0.1f, 0.1f, 0.1f, 0.7f);
	public final AvatarStyleManager avatarSelection;
	public final Slots slots;
	public final Game game;
	public final LevelKey worldSelection;
	public final UnlockableRegistry skinOwnership;
	public final AchievementManager unlockRules;
	public final Stage stage;
	public final EffectPlayer audioManager;
	/**
	 * Final and set to true in the constructor, so every branch guarded by it runs and
	 * unlockNowButton is always built in show().
	 */
	public final boolean gachaEnabled;
	public TrailLine backdrop;
	public TrailActor avatarDisplay;
	public AvatarActor avatarActor;

	public AvatarPhysics propulsionView;
	public Group selectionTable;
	public Table contentTable;
	public Label skinNameLabel;
	public Label trailNameLabel;
	public Table challengeUnlockLabel;
	public Table gachaUnlockLabel;
	public Table notUnlockableLabel;
	public Label specialAvatarLabel;
	/**
	 * Holds only skins that are not locked, keyed by skin, so selecting a locked skin's cell finds
	 * no entry from this map.
	 */
	public SelectionGroup<AvatarSkin> skinCells;
	public Table unlockMessageTable;
	public Button unlockNowButton;
	public Button infoButton;
	public GachaController gachaDialog;
	public c.c.a.u.a.j.b_2 gachaButton;
	public c.c.a.u.a.j.b_2 smallGachaButton;
	/**
	 * The last skin passed to selectSkin; it can be a locked skin being previewed while the save
	 * game still holds the skin in use.
	 */
	public AvatarSkin selectedSkin;

	@Override
	public void resume() {

	}

	/**
	 * slots is checked for null because show() and hide() cast it to PurchaseController and set its
	 * listener.
	 */
	public CustomizeAvatarScreen(final GameContext context, final LevelKey levelKey) {
		// The fields are copied out of the context one by one, and the slots field is checked only
		// after it has been assigned.
		super(context, ScreenType.CUSTOMIZE_AVATAR_SCREEN);
		this.worldSelection = levelKey;
		this.slots = context.slots;
		this.game = context.game;
		this.unlockRules = context.unlockRules;
		this.audioManager = context.effects;
		this.avatarSelection = context.avatarStyles;
		this.skinOwnership = context.unlockables;
		Objects.requireNonNull(slots);
		gachaEnabled = true;
		stage = new Stage(new FixedViewport(), context.batch);

		// NoopInputAdapter is added first and the stage second, so events reach the stage only
		// after the adapter has seen them.
		final InputMultiplexer multiplexer = new InputMultiplexer(new NoopInputAdapter());
		multiplexer.a(stage);
		final c.c.a.o.a.x input = (c.c.a.o.a.x) GdxStatics.input;
		// The multiplexer is stored while holding the input object's lock, so a reader that
		// synchronises on the same object sees a complete swap.
		synchronized (input) {
			input.P = multiplexer;
		}
		// The handler returns true for every key, not just the back key, so each key event ends
		// here.
		InputListener backKeyControl = new InputListener() {
			@Override
			public boolean d(final InputEvent event, final int keycode) {
				// 4 is the Android back key
				if (keycode == 4) {
					goToNextScreen(CustomizeAvatarScreen.this);
				}
				return true;
			}
		};
		stage.d.o(backKeyControl);
	}

	@Override
	public void show() {
		// The same color is stored globally and is also the second step of the backdrop cycle
		// below.
		final Color backgroundColor = Color.t;
		c.d.b.b.b.a_2.j_2 = backgroundColor;

		final c.c.a.q.r.b0 batch = game.trailRegion();
		backdrop = new TrailLine(batch, 0.0f);
		backdrop.flipped = true;
		backdrop.r.g(Color.m);
		backdrop.N(stage.b.b);
		// Six color steps of 4.0 each make one 24.0 cycle, and forever repeats it for as long as
		// the backdrop lives.
		backdrop.m(
				GdxStatics.forever(
						GdxStatics.sequence(
								GdxStatics.color(Color.o, 4.0f),
								GdxStatics.color(backgroundColor, 4.0f),
								GdxStatics.color(Color.A, 4.0f),
								GdxStatics.color(Color.F, 4.0f),
								GdxStatics.color(Color.h, 4.0f),
								GdxStatics.color(Color.m, 4.0f)
								)
							)
						);

		Drawable menuDrawable = game.backIcon();
		final Image menuImage = new Image(menuDrawable);
		// Both round buttons are built from the same three color drawables. They differ only in
		// icon, in the first offset (20 versus 95) and in listener (ReturnListener versus
		// ShowListener).
		gachaButton = UiFactory.createProgressBar(game.colorDrawable(Color.a),
				game.colorDrawable(c.d.b.b.b.a_2.x()),
				game.colorDrawable(UiFactory.BACKGROUND_COLOR),
				menuImage,
				game.config.scale,
				0.0f);
		gachaButton.O(20.0f);
		gachaButton.L(61.0f, 61.0f);
		gachaButton.o(new ReturnListener(this));

		Drawable coin = game.mainSkin.j("smallgacha");
		final Image coinImage = new Image(coin);
		smallGachaButton = UiFactory.createProgressBar(game.colorDrawable(Color.a),
				game.colorDrawable(c.d.b.b.b.a_2.x()),
				game.colorDrawable(UiFactory.BACKGROUND_COLOR),
				coinImage,
				game.config.scale,
				0.0f);
		smallGachaButton.O(95.0f);
		smallGachaButton.L(61.0f, 61.0f);
		smallGachaButton.o(new ShowListener(this));


		//Gameplay actors
		final MovementControl gameplayControl = c.d.b.b.b.a_2.y(ControlType.UPWARDS_PROPULSION);
		// The preview uses the upward-propulsion control, starts at stage.b.b / 2, and takes its
		// paused flag from the progress tracker.
		propulsionView = new AvatarPhysics(gameplayControl, stage.b.b / 2.0f, 0.0f, 0.0f, context.progressTracker.isPaused());
		// Both vectors returned by the control are zeroed before anything is drawn, so the physics
		// starts this preview from rest.
		final c.c.a.s.n velocity = gameplayControl.getPosition();
		velocity.a = 0.0f;
		velocity.b = 0.0f;
		final c.c.a.s.n acceleration = gameplayControl.getSpeed();
		acceleration.a = 0.0f;
		acceleration.b = 0.0f;

		contentTable = new Table();
		contentTable.P.A = Cell.e;
		final AvatarSkin skin = avatarSelection.getSkin();
		skinNameLabel = new Label(
				skin.getTitle(),
				game.createLabelStyle(game.bigLettersFont, Color.a, game.largeFontOutline)
		);

		specialAvatarLabel = new Label("Special Avatar", game.labelStyle(c.d.b.b.b.a_2.x()));
		Drawable infoDrawable = game.mainSkin.B("information", Color.a);
		Drawable infoOver = game.mainSkin.B("information", c.d.b.b.b.a_2.x());
		infoButton = new Button(infoDrawable, infoOver);
		infoButton.x = true;
		infoButton.L(32.0f, 32.0f);
		infoButton.m_2 = infoButton.k_2 / 2.0f;
		infoButton.n_2 = infoButton.l / 2.0f;
		// The pulse scales the button to 1.1 over 0.3 and back to 1.0 over 0.3, then repeats
		// without end.
		infoButton.m(GdxStatics.forever(
				GdxStatics.sequence(
						GdxStatics.scaleTo(1.1f, 1.1f, 0.3f, Interpolation.f),
						GdxStatics.scaleTo(1.0f, 1.0f, 0.3f, Interpolation.h)
				))
		);

		Table message = new Table();
		trailNameLabel = new Label(
				skin.getEffect().description,
				game.createLabelStyle(game.smallFont, Color.a, game.smallFontOutline)
		);
		// The perk description lives inside the popup message, so selectSkin can later rewrite
		// this label and the popup shows the new text.
		Cell<Label> cell = message.j0(trailNameLabel);
		cell.l(100.0f);
		cell.f();
		final GameOverDialog popup = new GameOverDialog(game, stage, message,
				c.d.b.b.b.a_2.x());
		infoButton.o(new DialogCloseListener(this, popup));
		// The perk label and info button get g_2 true only when the saved skin has a perk;
		// selectSkin applies the same rule on every change.
		if (skin.getEffect() != SkinPerk.NONE) {
			specialAvatarLabel.g_2 = true;
			infoButton.g_2 = true;
		} else {
			specialAvatarLabel.g_2 = false;
			infoButton.g_2 = false;
		}

		// 2: align top
		contentTable.j0(skinNameLabel).b(2);
		contentTable.z0();
		contentTable.j0(specialAvatarLabel);
		Cell<Button> infoCell = contentTable.j0(infoButton);
		infoCell.t(infoButton.k_2);
		infoCell.o(8.0f);
		contentTable.N(200.0f);
		// The table's first offset is derived from its own k_2, so contentTable.N(200) has to run
		// before this line.
		contentTable.O(stage.b.b / 2.0f - contentTable.k_2 / 2.0f);

		gachaUnlockLabel = createInfoLabel(" Unlocks with Gacha",
				game.mainSkin.j("unlocklock"),
				game.mainSkin.j("gachaunlockable"));
		// null is passed for the extra icon, so this label shows only the lock image and the text.
		challengeUnlockLabel = createInfoLabel(" Unlocks completing a Challenge",
				game.mainSkin.j("unlocklockorange"),
				null);
		notUnlockableLabel = createInfoLabel(" Not unlockable with Gacha",
				game.mainSkin.j("unlocklockspecial"),
				game.mainSkin.j("gachanotunlockable"));

		unlockMessageTable = new Table();
		unlockMessageTable.L(340.0f, 40.0f);
		// 256 equals selectionAreaHeight in buildSelectionTabs, so the unlock message sits at the
		// top edge of the picker.
		unlockMessageTable.I(0.0f, 256.0f);
		if (gachaEnabled) {
			final Drawable bg = game.colorDrawable(Color.a);
			final Drawable bgPressed = game.colorDrawable(c.d.b.b.b.a_2.x());
			final Button button = new Button(bg, bgPressed);
			Table table = new Table();
			table.A0(game.colorDrawable(UiFactory.BACKGROUND_COLOR));
			c.c.a.u.a.b_2 tex = UiFactory.createCenteredImage(game.mainSkin.j("unlocknow"), game.config.scale);
			table.j0(tex).u(tex.k_2, tex.l);
			button.j0(table).f();
			button.o(new SkinReloadListener(this));
			unlockNowButton = button;
			unlockNowButton.L(140.0f, 61.0f);
			// The button is placed 14 in from stage.b.b, counting its own 140 width.
			unlockNowButton.O(stage.b.b - unlockNowButton.k_2 - 14.0f);
		}


		// updateLayout must run after contentTable and propulsionView exist, because it writes to
		// both.
		updateLayout();

		avatarDisplay = new TrailActor(game,
				stage.b.a,
				propulsionView.trail,
				avatarSelection,
				context.shapeRenderer);
		// The actor takes its colors and skin from avatarSelection as they are now; later changes
		// reach it only through selectSkin and refreshSelection.
		avatarActor = new AvatarActor(propulsionView,
				avatarSelection.getPrimaryColor().getColor(),
				avatarSelection.getSecondaryColor().getColor(),
				avatarSelection.getSkin(),
				game,
				avatarDisplay);
		propulsionView.trail.dirty = true;
		final Array<Vector2> trail = new Array<>();
		final int trailSize = 15;
		// The 15 points lie on the avatar's line, spaced 10 apart, from position.a - 150 at i = 0
		// to position.a - 10 at i = 14, so the preview opens with a trail already drawn.
		for (int i = 0; i < trailSize; i++) {
			final c.c.a.s.b_2 position = propulsionView.position;
			trail.a(new Vector2(position.a - (trailSize - i) * 10.0f, position.b));
		}
		final TrailModel trailModel = propulsionView.trail.model;
		// The model is checked before the points are inserted, so a missing model fails here and
		// not inside the loop.
		Objects.requireNonNull(trailModel);
		for (final Vector2 point : trail) {
			trailModel.path.insert(point);
		}
		// update runs once after all 15 inserts, not after each one.
		trailModel.update();

		final Table selectionRoot = buildSelectionTabs();
		selectionTable = new Group();
		selectionTable.x = false;
		selectionTable.S(selectionRoot);

		// Actors are added in paint order: backdrop first, selection picker last and on top.
		stage.d.S(backdrop);
		stage.d.S(gachaButton);
		stage.d.S(smallGachaButton);
		stage.d.S(avatarDisplay);
		stage.d.S(avatarActor);
		stage.d.S(contentTable);
		stage.d.S(unlockMessageTable);
		if (gachaEnabled) {
			stage.d.S(unlockNowButton);
		}
		stage.d.S(selectionTable);

		((PurchaseController) slots).listener = this;

		context.purchases.refresh();

		gachaDialog = new GachaController(context, worldSelection);
		// When the dialog reports onOpen the whole picker is rebuilt, so new lock states and the
		// save game's current choices appear; onClose does nothing.
		gachaDialog.listener = new GachaController.ResultListener() {
			@Override
			public void onOpen() {
				refreshSelection();
			}

			@Override
			public void onClose() {
			}
		};
	}

	/**
	 * gachaDialog is created in show(), which runs when the screen opens, so this must not
	 * run before it.
	 */
	public static void goToNextScreen(final CustomizeAvatarScreen customizeAvatarScreen) {
		// A true result from gachaDialog.onOpen() ends the back action here and no screen change
		// happens.
		if (customizeAvatarScreen.gachaDialog.onOpen()) {
			return;
		}
		// With a level key the screen goes straight to gameplay and passes the key under
		// WORLD_MODE; without one it falls back to world selection.
		if (customizeAvatarScreen.worldSelection != null) {
			c.c.a.v.w<WorldMode, Object> data = new c.c.a.v.w<>();
			data.k(WorldMode.WORLD_MODE, customizeAvatarScreen.worldSelection);
			customizeAvatarScreen.context.setScreen(ScreenType.GAMEPLAY_SCREEN, data);
		} else {
			customizeAvatarScreen.context.setScreen(ScreenType.WORLD_SELECTION_SCREEN);
		}
	}

	/**
	 * The checked and pressed states both use darkColor, so a selected tab looks the same as a
	 * pressed one.
	 */
	public final Button createSelectableButton(String name) {
		Label label = new Label(name, game.labelStyle(Color.a));
		final Button.ButtonStyle style = new Button.ButtonStyle(
				game.colorDrawable(grayColor),
				game.colorDrawable(darkColor),
				game.colorDrawable(darkColor));
		final Button button = new Button(style);
		button.j0(label);
		return button;
	}

	@Override
	public void resize(final int width, final int height) {
		// The stage's viewport is updated first, because every line after it reads the new
		// stage.b.c_4.
		stage.b.b(width, height, true);
		backdrop.H(stage.b.c_4 * 1.2f);

		// Each button gets stage.b.c_4 less its own l and a 20 margin, so all three keep the same
		// distance from that edge at any size.
		gachaButton.P(stage.b.c_4 - gachaButton.l - 20.0f);
		smallGachaButton.P(stage.b.c_4 - smallGachaButton.l - 20.0f);
		if (gachaEnabled) {
			unlockNowButton.P(stage.b.c_4 - unlockNowButton.l - 20.0f);
		}
		updateLayout();
	}

	/**
	 * Builds one row: the lock image at its scaled size, then the text, then an extra image in its
	 * own cell only when extra is not null.
	 */
	public final Table createInfoLabel(String text,
			Drawable actor,
			Drawable extra) {
		final Table table = new Table();
		// 8: align left
		table.j0 = 8;
		table.g0 = ((c.c.a.u.a.j.y.g) null).b(10.0f);
		table.S = true;

		Label infoLabel = new Label(text, game.labelStyle(Color.a));
		c.c.a.u.a.b_2 image = UiFactory.createCenteredImage(actor, game.config.scale);
		table.j0(image).u(image.k_2, image.l);
		table.j0(infoLabel);
		if (extra != null) {
			image = UiFactory.createCenteredImage(extra, game.config.scale);
			Cell<c.c.a.u.a.b_2> cell = table.j0(image);
			cell.u(image.k_2, image.l);
			cell.o(5.0f);
		}
		return table;
	}

	public final Table buildSelectionTabs() {
		// 256 is also used as the unlock message's offset in show() and inside updateLayout, so
		// changing it here alone moves the picker out of line with both.
		final float selectionAreaHeight = 256.0f;
		final Table root = new Table();
		root.L(stage.b.b, selectionAreaHeight);
		root.I(0.0f, 0.0f);

		final Button avatarsButton = createSelectableButton("Avatars");
		final Button colorsButton = createSelectableButton("Colors");
		final Button trailsButton = createSelectableButton("Trails");

		final Table tabs = new Table();
		tabs.A0(game.colorDrawable(darkColor));

		{
			final PagerWidget avatarsPager = new PagerWidget(false, game, audioManager);
			skinCells = new SelectionGroup<AvatarSkin>();
			// Pages hold 3 rows of 10 icons. avatarIndex = rowi * 10 + pagei * 30 + coli, so page
			// 1, row 2, column 3 gives 20 + 30 + 3 = 53.
			int iconsPerPage = 10 * 3;
			int avatarCount = AvatarSkin.values().length;
			int pageCount = MathUtils.a(avatarCount / (float) iconsPerPage);
			// Pager pages are counted from 1, so the default is the first page and a match stores
			// pagei + 1.
			int selectedPage = 1;
			for (int pagei = 0; pagei < pageCount; pagei++) {
				Table pageTable = new Table();
				for (int rowi = 0; rowi < 3; rowi++) {
					for (int coli = 0; coli < 10; coli++) {
						int avatarIndex = rowi * 10 + pagei * iconsPerPage + coli;
						// break leaves only the column loop, so on the last page every later row
						// also breaks at once and stays empty.
						if (avatarIndex >= avatarCount) {
							break;
						}

						final Cell<IconButton> cell;
						final AvatarSkin skin = AvatarSkin.values()[avatarIndex];
						boolean locked = skinOwnership.isLocked(skin);
						boolean unlockable = unlockRules.isUnavailable(skin);
						final IconButton avatarButton;
						// A skin that is available but still locked shows the secret icon and gets
						// no listener, so it cannot be tapped to preview.
						if (unlockRules.isAvailable(skin) && locked) {
							Drawable iconDrawable = game.mainSkin.j("secretavatar");
							avatarButton = new IconButton(iconDrawable, null, 0.0f);
						} else {
							if (locked) {
								// Locked skin icons are built once and kept in game.skinDrawables.
								c.c.a.u.a.k.g iconDrawable = game.skinDrawables.e(skin);
								if (iconDrawable == null) {
									iconDrawable = game.createSkinDrawable(skin);
									game.skinDrawables.k(skin, iconDrawable);
								}
								avatarButton = new IconButton(iconDrawable, null, 0.0f);
								// The badge is chosen in order: not buyable gives lockspecial,
								// then the unlockable flag gives lockorange, otherwise the default
								// lock.
								avatarButton.leftIcon = !skin.isBuyable()
										? game.mainSkin.j("lockspecial")
										: unlockable
												? game.mainSkin.j("lockorange")
												: game.lockDrawable();
								avatarButton.leftIconSize = 20.0f;
								avatarButton.r.M = 0.5f;
							} else {
								final c.c.a.u.a.k.g icon; final Drawable buttonBg;
								icon = avatarSelection.resolve(skin);
								buttonBg = game.getCellBackground();
								avatarButton = new IconButton(icon, buttonBg, 12.0f);
								avatarButton.rightIcon = game.getSelectionIcon();
								avatarButton.rightIconSize = 61.0f;
								skinCells.entries.k(skin, avatarButton);
								//Check if this is the current skin
								if (avatarSelection.getSkin() == skin) {
									// fromCell is true here, so building the grid selects the
									// current skin without writing to the save game or setting
									// dirty.
									selectSkin(false, unlockable, skin, true);
									selectedPage = pagei + 1;
								}
							}
							avatarButton.o(new AvatarUnlockListener(this, locked, unlockable, skin));
						}
						cell = pageTable.j0(avatarButton);
						cell.u(50.0f, 50.0f);
						cell.m(10.0f);
					}
					pageTable.z0();
				}
				Table cellTable = new Table();
				cellTable.B0();
				cellTable.j0 = 1;
				cellTable.j0(pageTable).f();
				c.c.a.v.m pages = avatarsPager.pages;
				// Each page goes in at index pages.a + 1.
				pages.e(pages.a + 1, cellTable);
			}
			avatarsPager.setPageCount(pageCount, selectedPage);

			SelectionGroup<AvatarColor> colorGroupA = new SelectionGroup<AvatarColor>();
			SelectionGroup<AvatarColor> colorGroupB = new SelectionGroup<AvatarColor>();
			final PagerWidget colorPagerA = new PagerWidget(false, game, audioManager);
			final PagerWidget colorPagerB = new PagerWidget(false, game, audioManager);
			// Colors use 11 per page in a single row. colorIndex = coli + pagei * 11, so the
			// fourth swatch on the third page is 3 + 22 = 25.
			int colorIconsPerPage = 11;
			int colorCount = AvatarColor.values().length;
			pageCount = MathUtils.a(colorCount / (float) colorIconsPerPage);
			selectedPage = 1;
			// The main and extra pickers share one page count but keep separate selected pages,
			// because the two colors may fall on different pages.
			int selectedPageB = 1;
			for (int pagei = 0; pagei < pageCount; pagei++) {
				Table pageTableA = new Table();
				Table pageTableB = new Table();
				for (int coli = 0; coli < 11; coli++) {
					int colorIndex = coli + pagei * colorIconsPerPage;
					if (colorIndex >= colorCount) {
						break;
					}

					AvatarColor color = AvatarColor.values()[colorIndex];
					final IconButton swatchA, swatchB;
					final c.c.a.u.a.k.g color1A = avatarSelection.resolve(color);
					final Drawable buttonBg1A = game.getCellBackground();
					swatchA = new IconButton(color1A, buttonBg1A, 8.0f);
					// Both swatches of a color get the same lock badge, since the check is on the
					// color, not on the slot.
					if (!skinOwnership.game.saveGame.isUnlocked(color)) {
						swatchA.leftIcon = game.lockDrawable();
						swatchA.leftIconSize = 20.0f;
						swatchA.r.M = 0.5f;
					}

					final c.c.a.u.a.k.g color1B = avatarSelection.resolve(color);
					final Drawable buttonBg1B = game.getCellBackground();
					swatchB = new IconButton(color1B, buttonBg1B, 8.0f);
					if (!skinOwnership.game.saveGame.isUnlocked(color)) {
						swatchB.leftIcon = game.lockDrawable();
						swatchB.leftIconSize = 20.0f;
						swatchB.r.M = 0.5f;
					}

					colorGroupA.entries.k(color, swatchA);
					colorGroupB.entries.k(color, swatchB);

					Cell<IconButton> cell;
					cell = pageTableA.j0(swatchA);

					cell.u(50.0f, 50.0f);
					cell.m(5.0f);
					cell = pageTableB.j0(swatchB);
					cell.u(50.0f, 50.0f);
					cell.m(5.0f);

					// Each swatch gets its own listener class and its own group, so a tap changes
					// only the main or the extra color.
					swatchA.o(new AvatarColorListener2(this, color, colorGroupA));
					swatchB.o(new AvatarColorListener(this, color, colorGroupB));
					if (avatarSelection.getPrimaryColor() == color) {
						colorGroupA.select(color);
						selectedPage = pagei + 1;
					}
					if (avatarSelection.getSecondaryColor() == color) {
						colorGroupB.select(color);
						selectedPageB = pagei + 1;
					}
				}
				Table cellTable = new Table();
				cellTable.B0();
				cellTable.j0 = 1;
				cellTable.j0(pageTableA).f();
				c.c.a.v.m pagesA = colorPagerA.pages;
				pagesA.e(pagesA.a + 1, cellTable);

				cellTable = new Table();
				cellTable.B0();
				cellTable.j0 = 1;
				cellTable.j0(pageTableB).f();
				c.c.a.v.m pagesB = colorPagerB.pages;
				pagesB.e(pagesB.a + 1, cellTable);
			}
			colorPagerA.setPageCount(pageCount, selectedPage);
			colorPagerB.setPageCount(pageCount, selectedPageB);


			Label mainColorLabel = new Label(" Main Color",
					game.labelStyle(Color.a));
			Label extraColorLabel = new Label(" Extra Color",
					game.labelStyle(Color.a));
			final Table colorTable = new Table();
			colorTable.B0();
			// align left: set the left bit, clear the right bit
			colorTable.j0 = (colorTable.j0 | 8) & ~0x10;
			colorTable.y0(5.0f);
			colorTable.P.i();
			colorTable.j0(mainColorLabel)
					.v();
			colorTable.z0();
			colorTable.j0(colorPagerA).f();
			colorTable.z0();
			colorTable.j0(extraColorLabel)
					.v();
			colorTable.z0();
			colorTable.j0(colorPagerB).f();
			colorTable.e();

			final Table trailTables = new Table();
			Table trailTableA = new Table();
			final SelectionGroup<AvatarTrail> trails = new SelectionGroup<AvatarTrail>();
			AvatarTrail[] trailValues = AvatarTrail.values();
			// Only the first nine AvatarTrail values are shown, all in one row of cells 60 wide
			// with 20 spacing.
			for (int i = 0; i < 9; i++) {
				AvatarTrail trail = trailValues[i];
				final IconButton button;
				final c.c.a.u.a.k.g color = avatarSelection.resolve(trail);
				final Drawable buttonBg = game.getCellBackground();
				button = new IconButton(color, buttonBg, 3.0f);
				if (!skinOwnership.game.saveGame.isUnlocked(trail)) {
					button.leftIcon = game.lockDrawable();
					button.leftIconSize = 30.0f;
					button.r.M = 0.5f;
				}
				button.o(new TrailSelectListener(this, trail, trails));
				trails.entries.k(trail, button);
				Cell<IconButton> cell = trailTableA.j0(button);
				cell.t(60.0f);
				cell.p(20.0f);
				if (avatarSelection.getTrail() == trail) {
					trails.select(trail);
				}
			}
			trailTables.j0(trailTableA);

			// Each tab handler plays the effect, marks only its own button as checked, clears tabs
			// and puts its own content in.
			ClickListener avatarsListener = new ClickListener() {
				@Override
				public void l(final InputEvent event, final float x, final float y) {
					CustomizeAvatarScreen.this.audioManager.playEffect();
					colorsButton.E0(false, colorsButton.t0);
					avatarsButton.E0(true, avatarsButton.t0);
					trailsButton.E0(false, trailsButton.t0);
					tabs.W();
					Cell<PagerWidget> cell = tabs.j0(avatarsPager);
					cell.j(800.0f);
					cell.A = Cell.e;
					cell.f();
					// Leaving a preview for the Avatars tab hides the unlock message but keeps the
					// previewed skin on the avatar.
					CustomizeAvatarScreen.this.unlockMessageTable.g_2 = false;
				}
			};
			avatarsButton.o(avatarsListener);
			ClickListener colorsListener = new ClickListener() {
				@Override
				public void l(final InputEvent event, final float x, final float y) {
					CustomizeAvatarScreen.this.audioManager.playEffect();
					avatarsButton.E0(false, avatarsButton.t0);
					colorsButton.E0(true, colorsButton.t0);
					trailsButton.E0(false, trailsButton.t0);
					tabs.W();
					Cell<Table> cell = tabs.j0(colorTable);
					cell.j(800.0f);
					cell.A = Cell.e;
					cell.f();
					// Switching to Colors or Trails puts back the skin held by avatarSelection,
					// ending any preview of a locked skin; fromCell true avoids another save.
					selectSkin(false, false,
					CustomizeAvatarScreen.this.avatarSelection.getSkin(), true);
				}
			};
			colorsButton.o(colorsListener);
			ClickListener trailsListener = new ClickListener() {
				@Override
				public void l(final InputEvent event, final float x, final float y) {
					CustomizeAvatarScreen.this.audioManager.playEffect();
					trailsButton.E0(true, trailsButton.t0);
					avatarsButton.E0(false, avatarsButton.t0);
					colorsButton.E0(false, colorsButton.t0);
					tabs.W();
					tabs.j0(trailTables);
					selectSkin(false, false,
					CustomizeAvatarScreen.this.avatarSelection.getSkin(), true);
				}
			};
			trailsButton.o(trailsListener);

			// The picker opens on the Avatars tab, set up the same way its click handler does.
			avatarsButton.E0(true, avatarsButton.t0);
			Cell<PagerWidget> pagerCell = tabs.j0(avatarsPager);
			pagerCell.j(800.0f);
			pagerCell.A = Cell.e;
			pagerCell.f();
		}

		root.j0(avatarsButton).g();
		root.j0(colorsButton).g();
		root.j0(trailsButton).g();
		root.z0();
		// The content cell sits on a row of its own under the three tab buttons.
		final Cell<Table> cell = root.j0(tabs);
		cell.b(3);
		cell.f();
		return root;
	}

	public final void updateLayout() {
		final c.c.a.s.b_2 position = propulsionView.position;
		final float worldHeight = stage.b.c_4;
		// The avatar is placed midway between the picker top at 256 and worldHeight - 52, less 2.
		// With worldHeight 800 that is (800 - 52 + 256) / 2 - 2 = 500.
		position.b = (worldHeight - 52.0f + 256.0f) / 2.0f - 2.0f;
		contentTable.P(worldHeight - 52.0f);
	}

	@Override
	public void hide() {
		// Pending choices are written once, and only when a selectSkin call without fromCell set
		// dirty since the last write.
		if (avatarSelection.dirty) {
			avatarSelection.session.persist();
			avatarSelection.dirty = false;
		}
		((PurchaseController) slots).listener = null;
		context.adManager.setCallback(null);
		// The null check allows hide to run when show never created the backdrop.
		if (backdrop != null)
			backdrop.p();
		stage.a();
	}

	@Override
	public void pause() {

	}

	@Override
	public void update(final float delta) {
		final float red = 0.0f;
		final float green = 0.0f;
		final float blue = 0.0f;
		final float alpha = 1.0f;
		// The frame is cleared to opaque black, then the physics step runs before the two stage
		// calls, all with the same delta.
		GdxStatics.clearScreen(red, green, blue, alpha);
		propulsionView.update(delta);
		stage.B(delta);
		stage.F();
	}

	public void refreshSelection() {
		// The whole picker is thrown away and rebuilt, which rereads lock states and the current
		// colors and trail.
		selectionTable.W();
		selectionTable.S(buildSelectionTabs());
		// fromCell is false here, so the current skin is written back to the save game and dirty
		// is set, which makes hide() persist it.
		selectSkin(false, false, avatarSelection.getSkin(),
				false);
		// The new main color goes to the avatar and to its trail renderer, and the renderer's
		// strategy is updated with it and the unchanged endColor.
		final c.c.a.q.a_2 mainColor = avatarSelection.getPrimaryColor().getColor();
		avatarActor.startColor = mainColor;
		final TrailActor trailActor = avatarActor.trailRenderer;
		trailActor.startColor = mainColor;
		trailActor.updateColors();
		trailActor.strategy.update(mainColor, trailActor.endColor);
		avatarActor.setTrailColors(mainColor, avatarActor.endColor);
		avatarActor.setTrail(avatarSelection.getTrail());
	}

	/**
	 * With changed true a locked skin is only previewed: the unlock message shows, and
	 * unlockNowButton shows only when the skin is IAP-locked. With changed false the skin becomes
	 * the choice; it is saved only when fromCell is false.
	 */
	public final void selectSkin(boolean changed,
			boolean unlockableWithGacha,
			AvatarSkin skin,
			boolean fromCell) {
		selectedSkin = skin;
		if (changed) {
			unlockMessageTable.g_2 = true;
			showUnlockMessage(unlockableWithGacha, !skin.isBuyable());
			if (gachaEnabled) {
				if (skin.isIapLocked()) {
					unlockNowButton.g_2 = true;
				} else {
					unlockNowButton.g_2 = false;
				}
			}
		} else {
			if (!fromCell) {
				avatarSelection.session.saveGame.setSkin(skin);
				avatarSelection.dirty = true;
			}
			unlockMessageTable.g_2 = false;
			if (gachaEnabled) {
				unlockNowButton.g_2 = false;
			}
			// Only this branch moves the grid's selection mark, so a previewed locked skin leaves
			// the mark on the skin in use.
			skinCells.select(skin);
		}
		avatarActor.setSkin(skin);
		skinNameLabel.X(skin.getTitle());
		if (skin.getEffect() != SkinPerk.NONE) {
			specialAvatarLabel.g_2 = true;
			// The description is rewritten only for skins with a perk; without one the old text
			// stays but the label and button get g_2 false.
			trailNameLabel.X(skin.getEffect().description);
			infoButton.g_2 = true;
		} else {
			specialAvatarLabel.g_2 = false;
			infoButton.g_2 = false;
		}
		updateLayout();
	}

	/**
	 * nonUnlockable wins over the other flag. Otherwise a true unlockableWithGacha shows
	 * challengeUnlockLabel and a false one shows gachaUnlockLabel, each after the table is
	 * cleared.
	 */
	public final void showUnlockMessage(boolean unlockableWithGacha,
			boolean nonUnlockable) {
		unlockMessageTable.W();
		if (nonUnlockable) {
			unlockMessageTable.j0(notUnlockableLabel).f();
		} else if (unlockableWithGacha) {
			unlockMessageTable.j0(challengeUnlockLabel).f();
		} else {
			unlockMessageTable.j0(gachaUnlockLabel).f();
		}
	}
}
