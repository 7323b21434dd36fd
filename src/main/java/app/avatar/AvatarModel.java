/*
 * Avatar that rolls its rarity at creation and again in a(), setting body's d and e to that
 * rarity's size each time, so a reused instance takes the size of its new roll.
 */
package app.avatar;

import c.c.a.s.g;
import c.c.a.s.m;
import c.c.a.v.z;

public class AvatarModel implements z.a_2 {
 public AvatarRenderer image;
 public int level = 1;
 public Rarity rarity;
 public final m body;
 public AvatarModel() {
  rarity = rollRarity();
  body = new m();
  body.d = body.e = rarity.size;
 }
 public float getHalfExtent() {
  return body.b + body.d / 2;
 }
 public enum Rarity {
  NORMAL(1, 25, 1f),
  RARE(10, 40, .01f),
  UNIQUE(50, 48, .001f),;
  public int weight;
  public float size;
  public float chance;
  Rarity(int weight, float size, float chance) {
   this.weight = weight;
   this.size = size;
   this.chance = chance;
  }
 }
 @Override public void a() {
  rarity = rollRarity();
  body.e = body.d = rarity.size;
 }
 public final Rarity rollRarity() {
  float rand = g.e();
  // The thresholds match the chance fields but are written out here: below 0.001 gives UNIQUE,
  // 0.001 up to 0.01 gives RARE, anything else NORMAL.
  if (rand < 0.001f) {
   return Rarity.UNIQUE;
  } else if (rand < 0.01f) {
   return Rarity.RARE;
  } else {
   return Rarity.NORMAL;
  }
 }
}
