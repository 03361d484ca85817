/*
 * Parcelable frame built either from two strings or from a Parcel, with both paths handled by l8h.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFrame extends l8h {
    public static final Parcelable.Creator<ParcelableFrame> CREATOR = new v1g((byte) 11);

    public ParcelableFrame(String str, String str2) {
        super(str, str2);
    }

    public ParcelableFrame(Parcel parcel) {
        super(parcel);
    }
}
