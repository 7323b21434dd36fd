/*
 * Builds the end-of-level results display from a LevelSnapshot. It creates a score table of home,
 * leaderboard, share and play buttons, a medal table with the level name, score, best line and a
 * medal icon, a coin reward table, and a PauseScreen group of bonus dialogs placed between them.
 * The constructor only stores collaborators, and buildResults creates and places everything. Each
 * button gets its own listener class that reaches back through this panel's listener and effects
 * fields. The bonus group's position and height are derived from the score and medal tables' l
 * values, so those tables must be sized first.
 */
package app.avatar2;

import app.achievement2.LevelKey;
import app.achievement2.Medal;
import app.game.EffectPlayer;
import app.game.Game;
import app.game.hud.FollowerImage;
import app.game.hud.UiFactory;
import app.game.play.LevelSnapshot;
import app.game.util.NumberFormatter;
import app.ui.BonusDialog;
import app.ui.BonusSource;
import app.ui.ContinueAction;
import app.ui.PauseCheckAction;
import app.ui.PauseScreen;
import app.ui.QuitAction;
import app.ui.ShowResultsAction;
import c.b.c.a_2;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import app.ui.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;

/**
 * Displays action buttons and a score
 */
public class ResultsPanel {
	public final c.c.a.u.a.h stage;
	public final Game game;
	public final c.c.a.u.a.e_2 skin;
	public final ResultsListener listener;
	public final EffectPlayer effects;

	public Table
			medalTable,
			rewardTable,
			scoreTable;
	public PauseScreen notificationStack;
	public Label bestLabel;

	/**
	 * Only stores references and builds no actors; the fields filled by buildResults stay null
	 * until it runs.
	 */
	public ResultsPanel (c.c.a.u.a.h stage, Game game, c.c.a.u.a.e_2 skin, ResultsListener listener, EffectPlayer effects, boolean showAds) {
		this.stage = stage;
		this.game = game;
		this.skin = skin;
		this.listener = listener;
		this.effects = effects;
	}

	/**
	 * The score table, medal table, reward table and bonus group are added to skin only at the
	 * end. Layout of the bonus group depends on the first two having their final l values. The
	 * "score" shown comes from data.score.
	 */
	public void buildResults (final LevelKey key, final LevelSnapshot data, final c.c.a.q.a_2 buttonColor, final c.c.a.v.a_2<BonusSource> bonuses) {
		int score = data.score;
		boolean winner = data.newRecord;

		// score table
		scoreTable = new Table();
		// scoreTable.P is the table's default cell, so the padding set on it applies to every
		// button cell added below.
		Cell padding = scoreTable.P;
		padding.o(10);
		padding.p(10);
		scoreTable.L(stage.b.b, 60f);

		// home button
		c.c.a.u.a.b_2 home = UiFactory.createPanel(game, game.mainSkin.j("home"), 34f, buttonColor);
		home.L(60f, 60f);
		home.o(new ShowMenuListener(this));

		// share button
		c.c.a.u.a.j.b_2 share = UiFactory.createPanel(game, game.mainSkin.j("share"), 34f, buttonColor);
		share.x = true;
		share.L(60f, 60f);
		share.m_2 = share.k_2 / 2;
		share.n_2 = share.l / 2;
		share.o(new ShareClickListener(this, share, score, key));

		// pulse the share button forever after a won level with a score of at least 100
		if (winner && score >= 100) {
			// Two w steps with opposite amounts (0.1 then -0.1, 0.25 each) run in sequence through
			// A, and j wraps that pair so it keeps repeating.
			Action shrinkShare = a_2.w(0.1f, 0.1f, 0.25f);
			Action expandShare = a_2.w(-0.1f, -0.1f, 0.25f);
			share.m(a_2.j(a_2.A(shrinkShare, expandShare)));
		}

		// leaderboard button
		c.c.a.u.a.b_2 leaderboard = UiFactory.createPanel(game, game.mainSkin.j("leaderboards"), 34f, buttonColor);
		leaderboard.L(60f, 60f);
		leaderboard.o(new LeaderboardClickListener(this));

		// play button
		c.c.a.u.a.b_2 play = UiFactory.createPanel(game, game.playIcon(), 34f, buttonColor);
		play.o(new PlayClickListener(this));

		// add the components
		Cell homeCell = scoreTable.j0(home);
		// Home, leaderboard and share are each sized 60 by 60 before their cell takes t of that
		// height. Play gets no L call; its cell is set to 160 by 60 instead.
		homeCell.t(home.l);
		Cell leaderboardCell = scoreTable.j0(leaderboard);
		leaderboardCell.t(leaderboard.l);
		Cell shareCell = scoreTable.j0(share);
		shareCell.t(share.l);
		Cell playCell = scoreTable.j0(play);
		playCell.w(160f);
		playCell.h(60f);

		// place the table
		scoreTable.I(stage.b.b / 2 - scoreTable.k_2 / 2, -scoreTable.l - 20f);
		Action showTable = a_2.g(1f);
		Action raiseTable = a_2.q(scoreTable.i, 80f, 0.3f, Interpolation.c_4);
		scoreTable.m(a_2.A(showTable, raiseTable));

		// initialise factors
		String formattedScore = NumberFormatter.format(score);
		// data.bestScore is shown only when data.newRecord is false; a completed level always reads
		// "New Best!".
		String bestScore = String.valueOf(data.bestScore);
		// With newRecord false and bestScore 1234 the header reads "Best 1234".
		boolean winner2 = data.newRecord;
		Medal medal = data.medal;

		// initialise medal table
		int secondaryPad = 2;
		int pad = 15;
		Table medalTable = new Table();
		medalTable.L(240, 140);
		medalTable.A0(game.colorDrawable(UiFactory.DIM_80));
		padding = medalTable.P;
		padding.m(secondaryPad);

		// level label
		Label levelLabel = new Label(key.difficulty.label, game.labelStyle(Color.a));

		// level badge
		Image levelBadge = new Image(game.getDifficultyIcon(key.difficulty));
		Table medalLabel = new Table();
		medalLabel.j0(levelBadge).t(25f);
		medalLabel.j0(levelLabel).o(10f);

		// attempts label
		c.c.a.u.a.j.h.a_2 scoreStyle = game.createLabelStyle(game.smallFont, Color.a, game.smallFontOutline);
		Label scoreLabel = new Label(formattedScore, scoreStyle);

		// best label
		String scoreText = winner2 ? "New Best!" : "Best " + bestScore;
		c.c.a.u.a.j.h.a_2 headerStyle = game.createLabelStyle(game.bigLettersFont, buttonColor, game.largeFontOutline);
		Label highScoreLabel = new Label(scoreText, headerStyle);

		// With no medal, a medaloutline placeholder is placed directly at the final spot, with no
		// delayed action and no sound.
		if (medal != null) {
			Drawable medalIcon;
			// Each of the nine listed Medal values maps to its own skin drawable; any other value
			// throws IllegalArgumentException.
			switch (medal) {
				case BRONZE_NORMAL:
					medalIcon = game.mainSkin.j("medalnorbronze");
					break;
				case SILVER_NORMAL:
					medalIcon = game.mainSkin.j("medalnorsilver");
					break;
				case GOLD_NORMAL:
					medalIcon = game.mainSkin.j("medalnorgold");
					break;
				case BRONZE_HARD:
					medalIcon = game.mainSkin.j("medalhardbronze");
					break;
				case SILVER_HARD:
					medalIcon = game.mainSkin.j("medalhardsilver");
					break;
				case GOLD_HARD:
					medalIcon = game.mainSkin.j("medalhardgold");
					break;
				case BRONZE_IMPOSSIBLE:
					medalIcon = game.mainSkin.j("medalimpbronze");
					break;
				case SILVER_IMPOSSIBLE:
					medalIcon = game.mainSkin.j("medalimpsilver");
					break;
				case GOLD_IMPOSSIBLE:
					medalIcon = game.mainSkin.j("medalimpgold");
					break;
				default:
					throw new IllegalArgumentException("Unknown medal " + medal);
			}

			FollowerImage icon = new FollowerImage(game, medalIcon);
			// The size comes from the drawable's b() and a() multiplied by the game's config
			// scale.
			icon.L(medalIcon.b() * game.config.scale, medalIcon.a() * game.config.scale);
			icon.m_2 = icon.k_2 / 2;
			icon.n_2 = icon.l / 2;
			icon.g_2 = false;

			MedalMoveAction justBecause = new MedalMoveAction(this, icon, medalTable);
			// The sequence runs a_2.g(1.3f) first, then the MedalMoveAction, then a_2.y(1f, 1f,
			// 0.2f); the icon is added with S rather than as a cell, so the table layout does not
			// move it.
			icon.m(a_2.B(a_2.g(1.3f), justBecause, a_2.y(1f, 1f, 0.2f)));
			medalTable.S(icon);

		} else {
			c.c.a.u.a.b_2 icon = UiFactory.createCenteredImage(game.mainSkin.j("medaloutline"), game.config.scale);
			icon.I(medalTable.k_2 - icon.k_2 - pad, 10f);
			medalTable.S(icon);
		}
		// The three labels take separate rows after the icon: the badge with the level name, then
		// the score, then the best line.
		medalTable.j0(medalLabel);
		medalTable.z0();
		medalTable.j0(scoreLabel);
		medalTable.z0();
		medalTable.j0(highScoreLabel);

		// place the table
		this.medalTable = medalTable;
		// The medal table starts at y = stage.b.c_4, and the a_2.q step targets stage.b.c_4 - l,
		// which sets its top edge at that value.
		medalTable.I(stage.b.b / 2 - medalTable.k_2 / 2, stage.b.c_4);
		Action showMedal = a_2.g(1f);
		Action showPosition = a_2.q(medalTable.i, stage.b.c_4 - medalTable.l, 0.3f, Interpolation.c_4);
		medalTable.m(a_2.A(showMedal, showPosition));

		// initialise factors
		int total = data.coins;

		// initialise reward table
		Table rewardTable = new Table();
		// The label stored in bestLabel shows data.coins, not the best score, next to the currency
		// icon.
		rewardTable.L(120, 60);
		rewardTable.A0(game.colorDrawable(UiFactory.DIM_80));
		rewardTable.y0(14);

		// reward label
		bestLabel = new Label(String.valueOf(total), game.labelStyle(Color.a));

		// reward icon
		Image coinImage = new Image(game.getCurrencyIcon());

		// add layout components
		rewardTable.j0(bestLabel).p(2);
		rewardTable.j0(coinImage).t(30);

		// place the table
		this.rewardTable = rewardTable;
		// Same pattern as the medal table, but at x 0.
		rewardTable.I(0, stage.b.c_4);
		Action showRows = a_2.g(1f);
		Action showRewards = a_2.q(rewardTable.i, stage.b.c_4 - rewardTable.l, 0.3f, Interpolation.c_4);
		rewardTable.m(a_2.A(showRows, showRewards));

		// initialise notification stack
		notificationStack = new PauseScreen(game, bonuses);
		// The bonus group shares this panel's listener, so its dialogs report to the same owner as
		// the buttons.
		notificationStack.listener = listener;

		// place the group
		float groupY = this.scoreTable.l + 80f;
		// For example, with scoreTable.l of 80, stage.b.c_4 of 800 and medalTable.l of 140, groupY
		// is 160 and the height is 800 - 140 - 160 = 500.
		float groupHeight = stage.b.c_4 - this.medalTable.l - groupY;
		notificationStack.I(0, groupY);
		notificationStack.L(stage.b.b, groupHeight);

		// add dialogs
		float totalHeight = 0;
		// The first bonus dialog gets Color.w and every later one gets Color.A.
		for (int ii = 0; ii < notificationStack.bonuses.b; ii += 1) {
			BonusSource notificationType = notificationStack.bonuses.get(ii);

			Color notificationColor;
			if (ii == 0) notificationColor = Color.w;
			else notificationColor = Color.A;

			BonusDialog dialog = new BonusDialog(notificationType, notificationStack.game, new c.c.a.q.a_2(notificationColor));
			// Each dialog spans the group's k_2 and is given a height of 74.
			dialog.L(notificationStack.k_2, 74);
			switch (notificationType) {
				case RATE_APP:
					dialog.addLabel("Rate App", null);
					dialog.addSpinner(notificationStack.game.mainSkin.j("notirate"), true, new ContinueAction(notificationStack, dialog));

					break;
				case WIN_GACHA:
					dialog.addLabel("Win Prize", null);
					dialog.addSpinner(notificationStack.game.mainSkin.j("notigacha"), true, new QuitAction(notificationStack));

					break;
				case WATCH_AD:
					// The reward amount is read once, when the dialog is built.
					dialog.addLabel("Watch Ad to Earn " + GameplayScreen.rewardAmount.getTotal(), notificationStack.game.getCurrencyIcon());
					dialog.addSpinner(notificationStack.game.mainSkin.j("notivideoad"), true, new ShowResultsAction(notificationStack));

					break;
				// Any BonusSource other than RATE_APP, WIN_GACHA or WATCH_AD throws.
				default:
					throw new IllegalArgumentException("Unhandled notification type");
			}

			// The summed dialog heights drive the even spacing computed below.
			totalHeight += dialog.l;
			notificationStack.dialogs.a(dialog);
		}

		// add dialogs to the screen
		float bottomGap = 10;
		float padX = 0;
		// For example, a group l of 500 with three dialogs of l 74 gives 500 - 10 - 222 = 268,
		// which divided by 4 is 67. A negative gap throws, and zero dialogs divide by 1.
		float remainder = notificationStack.l - bottomGap - totalHeight;
		float interDialogSpacing = remainder / (notificationStack.dialogs.b + 1);
		if (interDialogSpacing < 0) throw new IllegalArgumentException("Not enough separation to display all notifications properly");

		float dialogY = 0;
		for (int jj = 0; jj < notificationStack.dialogs.b; jj += 1) {
			BonusDialog dialog = notificationStack.dialogs.get(jj);

			// padX adds up the heights of the dialogs already placed. With a spacing of 67 and
			// dialogs of l 74, the y values are 72, 134 + 5 + 74 = 213 and 201 + 5 + 148 = 354.
			dialogY = (jj + 1) * interDialogSpacing + 5 + padX;
			// Each dialog starts at x = -k_2 and its a_2.q step targets x 0.
			dialog.I(-notificationStack.k_2, dialogY);

			PauseCheckAction pendingAction = new PauseCheckAction(notificationStack);
			// The delay shrinks with the index: with three dialogs it is 0.4, 0.2 and 0, so the
			// topmost dialog moves first.
			Action delayAction = a_2.g((notificationStack.dialogs.b - (jj + 1)) * 0.2f);
			Action closeWindow = a_2.q(0, dialog.j, 0.2f, null);
			dialog.m(a_2.B(delayAction, pendingAction, closeWindow));

			notificationStack.S(dialog);
			padX += dialog.l;
		}

		// add components as a group
		skin.S(scoreTable);
		skin.S(medalTable);
		skin.S(rewardTable);
		skin.S(notificationStack);
	}
	/**
	 * Declares nothing of its own; the panel's listener classes cast it to ProfileRef.
	 */
	public interface ResultsListener extends PauseScreen.Listener {
	}

}
