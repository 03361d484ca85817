package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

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
        int header = TranslateHelpers.beginFieldHeader(parcel, 20293);

        // Field numbers 1 to 3 must match what CREATOR reads back. Each int field declares a
        // 4-byte payload.
        TranslateHelpers.writeHeaderSize(parcel, 1, 4);
        parcel.writeInt(this.code);

        TranslateHelpers.writeHeaderSize(parcel, 2, 4);
        parcel.writeInt(this.flags);

        TranslateHelpers.writeBundleField(parcel, 3, this.extras);
        // Closes the header opened at the start. It must follow the last field written.
        TranslateHelpers.finishFieldHeader(parcel, header);
    }
}
