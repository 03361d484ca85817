/*
 * Parcelable frame with id "PRIV" that holds an owner string and a raw byte array. It is built
 * either directly or from a Parcel. writeToParcel writes owner then data, the same order the
 * Parcel constructor reads them, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivateFrame extends TaggedFrame {
    public static final Parcelable.Creator<PrivateFrame> CREATOR = new FrameCreator((byte) 9);
    public final byte[] data;
    public final String owner;

    public PrivateFrame(Parcel parcel) {
        super("PRIV");
        String str = parcel.readString();
        this.owner = str;
        this.data = parcel.createByteArray();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && PrivateFrame.class == obj.getClass()) {
                PrivateFrame privateFrame = (PrivateFrame) obj;
                // Owner may be null on either side. Data is compared by content, so two frames
                // whose equal bytes sit in different arrays are equal.
                if (java.util.Objects.equals(this.owner, privateFrame.owner) && Arrays.equals(this.data, privateFrame.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.owner;
        // Combines the owner's hash (0 when null) with the array's content hash, consistent with
        // equals. Example: null owner and empty data give 527 * 31 + 1 = 16338.
        return Arrays.hashCode(this.data) + ((527 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return this.id + ": owner=" + this.owner;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }

    public PrivateFrame(String str, byte[] bArr) {
        super("PRIV");
        this.owner = str;
        this.data = bArr;
    }
}
