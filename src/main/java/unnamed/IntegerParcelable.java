/*
 * Parcelable wrapper around one int. Equality and hashing use only that int, and writeToParcel
 * stores it as field 1 inside a SafeParcelWriter object header. CREATOR is a shared ParcelCreator
 * built with the byte 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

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
        return this.wrappedInteger == other.wrappedInteger;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + value, so 5 hashes to 36; this matches equals,
        // which compares only the int.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.wrappedInteger)});
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned by beginObjectHeader must be passed to finishObjectHeader to close the
        // block. Field 1 is written as a 4-byte int.
        int sizeHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.wrappedInteger);
        SafeParcelWriter.finishObjectHeader(out, sizeHeader);
    }
}
