/*
 * Holds one picture frame with id "APIC": its MIME type, description, picture type code and raw
 * picture bytes. Instances are built directly or read back from a Parcel. writeToParcel writes the
 * four fields in the same order the Parcel constructor reads them, so both must change together.
 * populateMediaMetadata passes the bytes and the type code to a MediaMetadata builder as artwork.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.MediaMetadata;

import java.util.Arrays;
import java.util.Objects;

public final class ApicFrame extends TaggedFrame {
    public static final Parcelable.Creator<ApicFrame> CREATOR = new ApicFrameCreator();
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(String mimeType, String description, byte[] pictureData, int pictureType) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    public ApicFrame(Parcel parcel) {
        super("APIC");
        this.mimeType = parcel.readString();
        int ignored = AudioVersion.sdkInt;
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
        builder.maybeSetArtworkData(this.pictureData, this.pictureType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Requires this exact class, not merely an instance of it. The byte array is compared
            // by content through Arrays.equals, so two frames with equal but distinct arrays are
            // equal.
            if (ApicFrame.class == obj.getClass()) {
                ApicFrame apicFrame = (ApicFrame) obj;
                if (this.pictureType == apicFrame.pictureType && Objects.equals(this.mimeType, apicFrame.mimeType) && Objects.equals(this.description, apicFrame.description) && Arrays.equals(this.pictureData, apicFrame.pictureData)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal frames hash alike, and null
        // strings count as 0. Example with pictureType 3, both strings null and null data: 530*31
        // = 16430, then 509330, then 15789230, plus Arrays.hashCode(null) = 0 gives 15789230.
        int i = (527 + this.pictureType) * 31;
        String str = this.mimeType;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        return Arrays.hashCode(this.pictureData) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Leaves out pictureType and the picture bytes.
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }
}
