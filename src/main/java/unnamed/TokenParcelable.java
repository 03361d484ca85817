/*
 * A Parcelable wrapper around one non-null string; it is compared and hashed by that string and
 * written as a single SafeParcel string field. CREATOR is a shared ParcelCreator built with the
 * byte 22.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

public final class TokenParcelable extends ParcelableBase {
    public static final Parcelable.Creator<TokenParcelable> CREATOR = new ParcelCreator((byte) 22);
    public final String value;

    public TokenParcelable(String str) {
        // checkNotNull throws NullPointerException for null, so value is never null and equals can
        // call it without a check.
        Preconditions.checkNotNull(str);
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TokenParcelable)) {
            return false;
        }
        return this.value.equals(((TokenParcelable) obj).value);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + value.hashCode(), which matches equals comparing
        // only value.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The value is written as field 1. finishObjectHeader needs the position that beginObjectHeader
        // returned.
        SafeParcelWriter.writeString(parcel, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
