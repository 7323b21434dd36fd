/*
 * Builds a dimmed, fast-sliding popup with one world's medal counts and one level's own stats.
 * buildContent first makes a header of the difficulty icon and a "Stats" label tinted in the
 * world's color. It then picks the gold, silver and bronze Medal constants for
 * levelKey.difficulty. For each one it adds a row made by createMedalRow next to the count from
 * getWorldScore. Two more rows give the level's getCount and its games played.
 */
package app.avatar2;

import app.achievement2.LevelKey;
import app.achievement2.Medal;
import app.game.Game;
import app.game.ProgressTracker;
import app.game.hud.ConfirmDialogBase;
import app.game.hud.PopupTransition;
import app.game.hud.UiFactory;

public class StatsDialog extends ConfirmDialogBase {

   public final Game game;
   public final ProgressTracker scoring;
   public final LevelKey levelKey;

   public StatsDialog(Game game, c.c.a.u.a.h stage, ProgressTracker scoring, LevelKey levelKey) {
      // The stage, a DIM_70 color backdrop and SLIDE_FAST for both transitions go to
      // ConfirmDialogBase, which builds the popup around buildContent.
      super(stage, false, game.colorDrawable(UiFactory.DIM_70), true,
            PopupTransition.Transition.SLIDE_FAST, PopupTransition.Transition.SLIDE_FAST);
      this.game = game;
      this.scoring = scoring;
      this.levelKey = levelKey;
   }

   @Override
   public ContentTable buildContent() {
      ContentTable content = new ContentTable();
      content.A0(game.colorDrawable(c.c.a.q.a_2.a));
      content.L(260, 300);
      c.c.a.u.a.j.s statsTable = new c.c.a.u.a.j.s();
      statsTable.y0(15f);
      statsTable.A0(game.colorDrawable(UiFactory.DIM_90));

      c.c.a.u.a.j.s table = new c.c.a.u.a.j.s();
      c.c.a.u.a.k.g iconDrawable = game.getDifficultyIcon(levelKey.difficulty);
      c.c.a.u.a.j.e_2 iconButton = new c.c.a.u.a.j.e_2(iconDrawable);
      Object labelDefault = c.c.a.u.a.j.h.u;
      c.c.a.u.a.j.h.a_2 league = game.getBoldLabelStyle(levelKey.world.getColor());
      c.c.a.u.a.j.h statsLeague = new c.c.a.u.a.j.h("Stats", league);
      table.j0(iconButton).t(25f);
      table.j0(statsLeague).o(10f);


      Medal gold, silver, bronze;
      // The default case covers NORMAL and any value other than HARD or IMPOSSIBLE. For example,
      // HARD gives GOLD_HARD, SILVER_HARD and BRONZE_HARD, while NORMAL falls through to the
      // *_NORMAL medals.
      switch(levelKey.difficulty) {
         default:
            gold = Medal.GOLD_NORMAL;
            silver = Medal.SILVER_NORMAL;
            bronze = Medal.BRONZE_NORMAL;
            break;
         case HARD:
            gold = Medal.GOLD_HARD;
            silver = Medal.SILVER_HARD;
            bronze = Medal.BRONZE_HARD;
            break;
         case IMPOSSIBLE:
            gold = Medal.GOLD_IMPOSSIBLE;
            silver = Medal.SILVER_IMPOSSIBLE;
            bronze = Medal.BRONZE_IMPOSSIBLE;
            break;
      }

      c.c.a.u.a.j.s goldRow = createMedalRow(gold, "Gold Medals");
      c.c.a.u.a.j.s silverRow = createMedalRow(silver, "Silver Medals");
      c.c.a.u.a.j.s bronzeRow = createMedalRow(bronze, "Bronze Medals");


      // Medal counts are asked for by world and tier only, so every level of a world at one
      // difficulty shows the same three numbers.
      int goldCount = scoring.getWorldScore(levelKey.world, gold);
      int silverCount = scoring.getWorldScore(levelKey.world, silver);
      int bronzeCount = scoring.getWorldScore(levelKey.world, bronze);

      c.c.a.u.a.j.h goldValue = new c.c.a.u.a.j.h(String.valueOf(goldCount),
            game.createLabelStyle(game.mediumFont, c.c.a.q.a_2.a, game.fontScale));
      c.c.a.u.a.j.h silverValue = new c.c.a.u.a.j.h(String.valueOf(silverCount),
            game.createLabelStyle(game.mediumFont, c.c.a.q.a_2.a, game.fontScale));
      c.c.a.u.a.j.h bronzeValue = new c.c.a.u.a.j.h(String.valueOf(bronzeCount),
            game.createLabelStyle(game.mediumFont, c.c.a.q.a_2.a, game.fontScale));


      c.c.a.u.a.j.h bestScoreLabel = new c.c.a.u.a.j.h("Best Score",
            game.createLabelStyle(game.mediumFont, c.c.a.q.a_2.a, game.fontScale));
      c.c.a.u.a.j.h gamesPlayedLabel = new c.c.a.u.a.j.h("Games Played",
            game.createLabelStyle(game.mediumFont, c.c.a.q.a_2.a, game.fontScale));
      // Unlike the medal counts, both of these values are keyed by the full levelKey, so they
      // differ per level.
      c.c.a.u.a.j.h bestScoreValue = new c.c.a.u.a.j.h(String.valueOf(scoring.getCount(levelKey)),
            game.createLabelStyle(game.mediumFont, c.c.a.q.a_2.a, game.fontScale));
      c.c.a.u.a.j.h playedValue = new c.c.a.u.a.j.h(
            String.valueOf(scoring.save.saveGame.getGamesPlayed(levelKey)),
            game.createLabelStyle(game.mediumFont, c.c.a.q.a_2.a, game.fontScale));

      statsTable.j0(table).b(2);
      statsTable.z0().q(10f);
      statsTable.j0(goldRow).i();
      // Each stat row holds a label cell and a value cell, and every value cell gets the same
      // c_2.d alignment stored in B.
      c.c.a.u.a.j.c_2 goldCell = statsTable.j0(goldValue);
      goldCell.r();
      Integer valueAlign = c.c.a.u.a.j.c_2.d;
      goldCell.B = valueAlign;
      statsTable.z0();

      statsTable.j0(silverRow).i();
      c.c.a.u.a.j.c_2 silverCell = statsTable.j0(silverValue);
      silverCell.r();
      silverCell.B = valueAlign;
      statsTable.z0();

      statsTable.j0(bronzeRow).i();
      c.c.a.u.a.j.c_2 bronzeCell = statsTable.j0(bronzeValue);
      bronzeCell.r();
      bronzeCell.B = valueAlign;
      statsTable.z0().q(40);

      statsTable.j0(bestScoreLabel).i();
      c.c.a.u.a.j.c_2 bestScoreCell = statsTable.j0(bestScoreValue);
      bestScoreCell.r();
      bestScoreCell.B = valueAlign;
      statsTable.z0();

      statsTable.j0(gamesPlayedLabel).i();
      c.c.a.u.a.j.c_2 playedCell = statsTable.j0(playedValue);
      playedCell.r();
      playedCell.B = valueAlign;

      c.c.a.u.a.j.c_2 contentCell = content.j0(statsTable);
      contentCell.d();
      contentCell.e();
      return content;
   }

   /**
    * Returns a table with the text label followed by the medal's small icon. The icon actor comes
    * from UiFactory.createCenteredImage at game.config.scale.
    */
   public final c.c.a.u.a.j.s createMedalRow(Medal medal, String text) {
      c.c.a.u.a.j.s row = new c.c.a.u.a.j.s();
      c.c.a.u.a.j.h label = new c.c.a.u.a.j.h(text, game.labelStyle(c.c.a.q.a_2.a));

      c.c.a.u.a.k.g icon;
      // Each Medal constant has its skin region; any constant added later throws
      // IllegalArgumentException.
      switch (medal) {
         case BRONZE_NORMAL:
            // Region names follow "medalsmall" plus nor, hard or imp plus the tier, so a region
            // renamed in the skin needs its case changed here to match.
            icon = game.mainSkin.j("medalsmallnorbronze");
            break;
         case SILVER_NORMAL:
            icon = game.mainSkin.j("medalsmallnorsilver");
            break;
         case GOLD_NORMAL:
            icon = game.mainSkin.j("medalsmallnorgold");
            break;
         case BRONZE_HARD:
            icon = game.mainSkin.j("medalsmallhardbronze");
            break;
         case SILVER_HARD:
            icon = game.mainSkin.j("medalsmallhardsilver");
            break;
         case GOLD_HARD:
            icon = game.mainSkin.j("medalsmallhardgold");
            break;
         case BRONZE_IMPOSSIBLE:
            icon = game.mainSkin.j("medalsmallimpbronze");
            break;
         case SILVER_IMPOSSIBLE:
            icon = game.mainSkin.j("medalsmallimpsilver");
            break;
         case GOLD_IMPOSSIBLE:
            icon = game.mainSkin.j("medalsmallimpgold");
            break;
         default:
            throw new IllegalArgumentException("Unknown medal " + medal);
      }

      c.c.a.u.a.b_2 iconActor = UiFactory.createCenteredImage(icon, game.config.scale);
      row.j0(label);
      c.c.a.u.a.j.c_2 iconCell = row.j0(iconActor);
      // The icon cell takes the iconActor's own k_2 and l values, which come from
      // createCenteredImage.
      iconCell.u(iconActor.k_2, iconActor.l);
      iconCell.o(5f);

      return row;
   }
}
