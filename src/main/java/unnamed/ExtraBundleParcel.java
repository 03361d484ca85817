/*
 * Parcelable record of an int code, int flags and a Bundle. It is written in SafeParcel form with
 * field ids 1, 2 and 3. Reading goes through the shared IndexedParcelCreator selected with index
 * 18.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ExtraBundleParcel extends ParcelableBase {
    public static final Parcelable.Creator<ExtraBundleParcel> CREATOR = new IndexedParcelCreator((byte) 18);

    public final int code;
    public final int flags;
    public final Bundle extras;

    public ExtraBundleParcel(int code, int flags, Bundle extras) {
        super();
        this.code = code;
        this.flags = flags;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // beginObjectHeader reserves a length slot that finishObjectHeader fills in, so every
        // field write must sit between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);

        SafeParcelWriter.writeInt(parcel, 1, this.code);

        SafeParcelWriter.writeInt(parcel, 2, this.flags);

        // Passing false means a null extras is left out of the parcel rather than written as a
        // null entry.
        SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
