/*
 * Wraps one boolean so it can cross a Parcel in the safe-parcelable format, with equality and
 * hashing based on that boolean alone. Writing puts the value inside an object header, and the
 * header's start position is passed back to close it.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcel extends AbstractSafeParcelable {
    /**
     * The creator is picked by a byte tag, and building instances from a parcel is left to it.
     */
    public static final Parcelable.Creator<BooleanParcel> CREATOR = new ParcelCreator((byte) 17);
    public final boolean value;

    public BooleanParcel(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BooleanParcel)) {
            return false;
        }
        BooleanParcel other = (BooleanParcel) o;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so the result equals Objects.hash(value) for the same
        // boolean.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned offset lets finishObjectHeader fill in the length of everything written
        // between the two calls, so both calls must bracket every field write.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
