package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creator of AitData (kind 4): it reads the url, then the control code, in the order
 * AitData.writeToParcel writes them.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public MultiParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind != 4) {
            throw new IllegalArgumentException("No parcel creator of kind " + this.kind);
        }
        String url = parcel.readString();
        int controlCode = parcel.readInt();
        return new AitData(controlCode, url);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind != 4) {
            throw new IllegalArgumentException("No parcel creator of kind " + this.kind);
        }
        return new AitData[size];
    }
}
