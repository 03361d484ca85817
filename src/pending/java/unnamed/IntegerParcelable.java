package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Parcelable wrapper for one int. Equality and hash depend only on that value.
 */
public final class IntegerParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntegerParcelable> CREATOR = new ParcelCreator((byte) 2);
    public final int wrappedInteger;

    public IntegerParcelable(int wrappedInteger) {
        this.wrappedInteger = wrappedInteger;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (!(otherObj instanceof IntegerParcelable)) {
            return false;
        }
        IntegerParcelable other = (IntegerParcelable) otherObj;
        return InsertionAdapter.areEqual(this.wrappedInteger, other.wrappedInteger);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.wrappedInteger)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned by beginFieldHeader must be passed to finishFieldHeader to close the
        // block. Field 1 is written as a 4-byte int.
        int sizeHeader = TranslateHelpers.beginFieldHeader(out, 20293);
        TranslateHelpers.writeHeaderSize(out, 1, 4);
        out.writeInt(this.wrappedInteger);
        TranslateHelpers.finishFieldHeader(out, sizeHeader);
    }
}
