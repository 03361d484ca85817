/*
 * Parcelable frame tagged GEOB that carries a MIME type, filename, description and byte payload.
 * Reading from and writing to a Parcel must use the same field order. Equality and hashing cover
 * all four fields, with the payload compared by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class GeobFrame extends smg {
    public static final Parcelable.Creator<GeobFrame> CREATOR = new TypedParcelCreator((byte) 15);
    public final String description;
    public final String filename;
    public final String mimeType;
    public final byte[] payload;

    public GeobFrame(String mimeType, String filename, String description, byte[] payload) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.payload = payload;
    }

    /**
     * Reads in the order writeToParcel writes: the three strings, then the payload. Reordering
     * either side would shift every field.
     */
    public GeobFrame(Parcel in) {
        super("GEOB");
        this.mimeType = in.readString();
        this.filename = in.readString();
        this.description = in.readString();
        this.payload = in.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so an object of another class never equals this frame even with
        // the same fields.
        if (GeobFrame.class != obj.getClass()) {
            return false;
        }
        GeobFrame other = (GeobFrame) obj;
        // Strings go through v7h.o, and the payload bytes through Arrays.equals, so two frames
        // holding distinct arrays with equal bytes can compare equal.
        if (v7h.o(this.mimeType, other.mimeType) && v7h.o(this.filename, other.filename) && v7h.o(this.description, other.description) && Arrays.equals(this.payload, other.payload)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.mimeType;
        int i = 0;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        // Starts at 17 * 31 = 527 and folds in each field with factor 31, counting a null string
        // as 0. With all strings null and an empty payload: 16337, then 506447, then 15699857 plus
        // 1 from Arrays.hashCode gives 15699858.
        int i2 = (527 + hashCode) * 31;
        String str2 = this.filename;
        if (str2 != null) {
            hashCode = str2.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode = (i2 + hashCode) * 31;
        String str3 = this.description;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return ((hashCode + i) * 31) + Arrays.hashCode(this.payload);
    }

    @Override
    public final String toString() {
        String str = this.mimeType;
        String str2 = this.filename;
        String str3 = this.description;
        StringBuilder sb = new StringBuilder();
        // The payload is left out; only the frame id and the three strings appear in the text.
        sb.append(this.a);
        sb.append(": mimeType=");
        sb.append(str);
        sb.append(", filename=");
        sb.append(str2);
        sb.append(", description=");
        sb.append(str3);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mimeType);
        dest.writeString(this.filename);
        dest.writeString(this.description);
        dest.writeByteArray(this.payload);
    }
}
