/*
 * Exposes one row of a DataHolder as a Player, reading each value through a column field of the
 * shared e_2 object. Freezing and parceling both go through a new c.d.b.b.g.m.a.a_2 built from
 * this reference. Equality, hashing and text all delegate to that class's static methods.
 */
package games.internal.player;

import android.net.Uri;
import android.os.Parcel;

import c.d.b.b.g.m.a.a_2;
import games.internal.player.e_2;

import com.google.android.gms.common.data.DataHolder;

/**
 * A reference to a player.
 */
public final class PlayerRef extends c.d.b.b.c.n.a_2 implements Player {

  public final e_2 columns;

  public PlayerRef(DataHolder dataHolder, int dataRow,
      e_2 columns) {
    super(dataHolder, dataRow);
    this.columns = columns;
  }

  @Override
  public String getPlayerId() {
    return l(columns.t);
  }

  @Override
  public String getDisplayName() {
    return l(columns.s);
  }

  @Override
  public Uri getIconImageUri() {
    return u(columns.w);
  }

  @Override
  public Uri getHiResImageUri() {
    return u(columns.x);
  }

  @Override
  public long getExperiencePoints() {
    return j(columns.u);
  }

  @Override
  public Uri getBannerImageUri() {
    return u(columns.v);
  }

  @Override
  public Object a0() {
    return new a_2(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the same class that PlayerCreator constructs when reading, not the row and column
    // data.
    new a_2(this).writeToParcel(dest, flags);
  }

  @Override
  public String toString() {
    return a_2.s0(this);
  }

  @Override
  public boolean equals(Object obj) {
    return a_2.r0(this, obj);
  }

  @Override
  public int hashCode() {
    return a_2.q0(this);
  }
}
