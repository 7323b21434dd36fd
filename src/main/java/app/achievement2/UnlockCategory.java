/*
 * Three unlockable categories, each tied to an a_2 value, a cost and its UnlockableType; COLOR
 * costs 50, while AVATAR and TRAIL cost 100.
 */
package app.achievement2;

import c.c.a.q.a_2;
import com.fennorio.dtp2.achievement.UnlockableType;

public enum UnlockCategory {
 AVATAR(a_2.A, 100, UnlockableType.SKIN),
 COLOR(a_2.t, 50, UnlockableType.COLOR),
 TRAIL(a_2.h, 100, UnlockableType.TRAIL),
 ;
 public final a_2 unlockable;
 public final int cost;
 public final UnlockableType type;
 UnlockCategory(a_2 unlockable, int cost, UnlockableType type) {
  this.unlockable = unlockable;
  this.cost = cost;
  this.type = type;
 }
}
