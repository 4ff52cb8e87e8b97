// Stand-in for the Parcelable.Creator of Google Analytics for Firebase's parcels (measurement, not served), which the
// shrinker merged into one class told apart by a kind number, under the name the decompiled code uses. Kind 0 makes a
// UserAttributeParcel back from the fields serial.ParcelWriter wrote; no other kind is used here.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    private static final int LONG_SIZE = 0xFFFF;
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 0) {
            throw new UnsupportedOperationException("parcel kind " + kind);
        }
        int end = fieldEnd(parcel, parcel.readInt());
        int valueType = 0;
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = fieldEnd(parcel, header);
            switch (header & 0xFFFF) {
                case 1:
                    valueType = parcel.readInt();
                    break;
                case 2:
                    name = parcel.readString();
                    break;
                case 3:
                    timestamp = parcel.readLong();
                    break;
                case 4:
                    longValue = parcel.readLong();
                    break;
                case 5:
                    floatValue = parcel.readFloat();
                    break;
                case 6:
                    stringValue = parcel.readString();
                    break;
                case 7:
                    origin = parcel.readString();
                    break;
                case 8:
                    doubleValue = parcel.readDouble();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return new UserAttributeParcel(valueType, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    /** Reads the size that follows a field header where it is not in the header; the position the field ends at. */
    private static int fieldEnd(Parcel parcel, int header) {
        int size = header >>> 16;
        if (size == LONG_SIZE) {
            size = parcel.readInt();
        }
        return parcel.dataPosition() + size;
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 0) {
            throw new UnsupportedOperationException("parcel kind " + kind);
        }
        return new UserAttributeParcel[size];
    }
}
