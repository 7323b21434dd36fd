package app.games;

import android.os.Parcel;
import android.os.Parcelable;

import c.d.b.b.b.a_2;

public final class GameInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.U(parcel);
        int intValue = 0;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            a_2.S(parcel, header);
                            continue;
                        }
                        thirdText = a_2.l(parcel, header);
                        continue;
                    }
                    secondText = a_2.l(parcel, header);
                    continue;
                }
                firstText = a_2.l(parcel, header);
                continue;
            }
            intValue = a_2.readIntField(parcel, header);
        }
        a_2.r(parcel, end);
        return new GameInfo(intValue, firstText, secondText, thirdText);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GameInfo[size];
    }
}
