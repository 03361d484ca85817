/*
 * Metadata entry holding a string key, a raw byte value and two integer codes, which can be
 * written to an Android Parcel and restored from one. Equality compares the bytes by content, and
 * toString shows only the key.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MdtaMetadata implements MetadataEntry {
    public static final Parcelable.Creator<MdtaMetadata> CREATOR = new TypedParcelCreator((byte) 20);
    public final String key;
    public final byte[] value;
    public final int typeCode;
    public final int flagCode;

    public MdtaMetadata(int typeCode, int flagCode, String key, byte[] value) {
        this.key = key;
        this.value = value;
        this.typeCode = typeCode;
        this.flagCode = flagCode;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (string, byte array, then
     * two ints), so changing either method without the other corrupts restored entries.
     */
    public MdtaMetadata(Parcel parcel) {
        String readString = parcel.readString();
        int i = IoUtil.BUFFER_SIZE;
        this.key = readString;
        this.value = parcel.createByteArray();
        this.typeCode = parcel.readInt();
        this.flagCode = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so only another MdtaMetadata can match.
        if (obj == null || MdtaMetadata.class != obj.getClass()) {
            return false;
        }
        MdtaMetadata mdtaMetadata = (MdtaMetadata) obj;
        if (this.key.equals(mdtaMetadata.key) && Arrays.equals(this.value, mdtaMetadata.value) && this.typeCode == mdtaMetadata.typeCode && this.flagCode == mdtaMetadata.flagCode) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds in the key through the helper, then the byte contents, typeCode and flagCode,
        // multiplying by 31 between steps; these are the same four fields equals compares, so
        // equal entries hash alike.
        int iHashCode = (Arrays.hashCode(this.value) + UtilKt.combineHash(this.key, 527)) * 31;
        int i = this.typeCode;
        return this.flagCode + ((iHashCode + i) * 31);
    }

    public final String toString() {
        return "mdta: key=" + this.key;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.key);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.typeCode);
        parcel.writeInt(this.flagCode);
    }
}
