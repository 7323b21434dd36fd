/*
 * Reads a player from a parcel as tagged fields and builds a c.d.b.b.g.m.a.a_2 from them. Fields
 * may arrive in any order. Ids with no case go to a_2.S, and absent fields stay null, or 0 for
 * experience points.
 */
package games.internal.player;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import c.d.b.b.b.a_2;

/** Creator for {@link c.d.b.b.g.m.a.a_2}. */
public class PlayerCreator implements Parcelable.Creator {

  public Object createFromParcel(Parcel parcel) {
    int postion = a_2.U(parcel);

    String playerId = null;
    String displayName = null;
    Uri iconImageUri = null;
    Uri hiResImageUri = null;

    long experiencePoints = 0;
    Uri bannerImageUri = null;

    while (parcel.dataPosition() < postion) {
      int type = parcel.readInt();
      // Only the low 16 bits of each header int select the case: a header whose low half is 3
      // reads experience points, whatever the upper bits hold.
      switch ((char) type) {
        case 1:
          playerId = a_2.l(parcel, type);
          break;
        case 2:
          displayName = a_2.l(parcel, type);
          break;
        case 3:
          experiencePoints = a_2.P(parcel, type);
          break;
        case 4:
          iconImageUri = a_2.k(parcel, type, Uri.CREATOR);
          break;
        case 5:
          hiResImageUri = a_2.k(parcel, type, Uri.CREATOR);
          break;
        case 6:
          bannerImageUri = a_2.k(parcel, type, Uri.CREATOR);
          break;
        default:
          a_2.S(parcel, type);
          break;
      }
    }

    a_2.r(parcel, postion);

    return new c.d.b.b.g.m.a.a_2(
        playerId, displayName, experiencePoints, iconImageUri, hiResImageUri,
        bannerImageUri);
  }

  public Object[] newArray(int size) {
    return new c.d.b.b.g.m.a.a_2[size];
  }
}
