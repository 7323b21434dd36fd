package app.games;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelFieldReader;

public final class GameInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeader(parcel);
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
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                        }
                        thirdText = ParcelFieldReader.readStringField(parcel, header);
                        continue;
                    }
                    secondText = ParcelFieldReader.readStringField(parcel, header);
                    continue;
                }
                firstText = ParcelFieldReader.readStringField(parcel, header);
                continue;
            }
            intValue = ParcelFieldReader.readIntField(parcel, header);
        }
        ParcelFieldReader.finishHeader(parcel, end);
        return new GameInfo(intValue, firstText, secondText, thirdText);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GameInfo[size];
    }
}
