/*
 * Rebuilds ApicFrame objects from a Parcel and allocates arrays of them, as Android's Parcelable
 * mechanism requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApicFrameCreator implements Parcelable.Creator<ApicFrame> {
    @Override
    public final ApicFrame createFromParcel(Parcel parcel) {
        return new ApicFrame(parcel);
    }

    @Override
    public final ApicFrame[] newArray(int size) {
        return new ApicFrame[size];
    }
}
