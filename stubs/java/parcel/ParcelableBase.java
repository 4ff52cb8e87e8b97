// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (Play services, not served)
// under the name the decompiled code uses: a Parcelable whose subclasses write their fields with serial.ParcelWriter.
package parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
