package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A label-code pair for parcelable messages. */
public final class ParcelableLabelCode extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableLabelCode> CREATOR =
            new MultiTypeCreator((byte) 18);

    public final String label;
    public final int code;

    public ParcelableLabelCode(String label, int code) {
        this.label = label;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header opened here is closed only after both fields are written, so its size covers
        // the label and the code.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, label, false);
        // The code field is a header declaring 4 bytes followed by the int.
        SafeParcelWriter.writeInt(dest, 2, code);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
