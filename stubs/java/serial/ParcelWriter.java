// Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (Play services, not served) under
// the name the decompiled code uses. Each field is an int header (size << 16 | id; size 0xFFFF means the real size
// follows as an int) and its data; an object is such a field whose size is filled in when it is finished. Null
// strings are left out. app.measurement.ParcelCreator reads it back.
package serial;

import android.os.Parcel;

public final class ParcelWriter {
    private static final int LONG_SIZE = 0xFFFF;

    private ParcelWriter() {
    }

    /** Writes a field header whose size is known. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= LONG_SIZE) {
            parcel.writeInt(LONG_SIZE << 16 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Starts a field whose size is filled in by finishObject; returns the position its data starts at. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(LONG_SIZE << 16 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObject(parcel, id);
        parcel.writeString(value);
        finishObject(parcel, start);
    }
}
