/*
 * Rebuilds ParcelableLabelCode objects from a safe-parcel Parcel: createFromParcel reads the
 * object's fields up to the end position given by its header, and newArray supplies typed arrays
 * for Android's Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ParcelableLabelCode (kind 18, the tag its caller passes): the label as field 1 and the
 * code as field 2 of a safe-parcel object; unknown fields are skipped.
 */
public final class MultiTypeCreator implements Parcelable.Creator<ParcelableLabelCode> {
    public final byte kind;

    public MultiTypeCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ParcelableLabelCode createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position just past this object; fields are read until
        // the parcel reaches it, so a field that is absent keeps null or 0.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the last read left the position anywhere other than the object's end, instead
        // of returning a half-read value.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableLabelCode(label, code);
    }

    @Override
    public final ParcelableLabelCode[] newArray(int size) {
        return new ParcelableLabelCode[size];
    }
}
