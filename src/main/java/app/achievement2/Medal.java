/*
 * Defines nine medals, three tiers for each of three difficulties, with points fixed by tier
 * alone: bronze 100, silver 150, gold 200.
 */
package app.achievement2;

import app.game.hud.UiFactory;
import c.c.a.q.a_2;
import c.c.a.q.b_2;

import java.util.Locale;

public enum Medal {
 BRONZE_NORMAL("1", 100, Difficulty.NORMAL, MedalTier.BRONZE),
 SILVER_NORMAL("2", 150, Difficulty.NORMAL, MedalTier.SILVER),
 GOLD_NORMAL("3", 200, Difficulty.NORMAL, MedalTier.GOLD),
 BRONZE_HARD("4", 100, Difficulty.HARD, MedalTier.BRONZE),
 SILVER_HARD("5", 150, Difficulty.HARD, MedalTier.SILVER),
 GOLD_HARD("6", 200, Difficulty.HARD, MedalTier.GOLD),
 BRONZE_IMPOSSIBLE("7", 100, Difficulty.IMPOSSIBLE, MedalTier.BRONZE),
 SILVER_IMPOSSIBLE("8", 150, Difficulty.IMPOSSIBLE, MedalTier.SILVER),
 GOLD_IMPOSSIBLE("9", 200, Difficulty.IMPOSSIBLE, MedalTier.GOLD),
 ;
 public final String code;
 public final int points;
 public final String description;
 Medal(String code, int points, Difficulty difficulty, MedalTier medalTier) {
  this.code = code;
  this.points = points;
  // GOLD_HARD, for example, gets "[medal.color.Gold]Gold[] [color.yellow]Hard Mode[]": each name
  // is wrapped in a bracketed tag and closed by "[]".
  description = String.format(Locale.ENGLISH, "[%s]%s[] [%s]%s[]", medalTier.title, medalTier.name, "color.yellow", difficulty.label);
 }
 public enum MedalTier {
  BRONZE("Bronze", UiFactory.ORANGE),
  SILVER("Silver", a_2.b),
  GOLD("Gold", a_2.t),
  ;
  public final String name;
  public final String title;
  MedalTier(String name, a_2 color) {
   this.name = name;
   // The title built here is the tag that each medal description wraps the tier name in, and it is
   // passed to b_2.a with the tier's color as each constant is created.
   this.title = "medal.color." + name;
   b_2.a(title, color);
  }
 }
}
