package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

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
        int headerStart = TranslateHelpers.beginFieldHeader(dest, 20293);
        TranslateHelpers.writeStringField(dest, 1, label);
        // The code field is a header declaring 4 bytes followed by the raw int.
        TranslateHelpers.writeHeaderSize(dest, 2, 4);
        dest.writeInt(code);
        TranslateHelpers.finishFieldHeader(dest, headerStart);
    }
}
