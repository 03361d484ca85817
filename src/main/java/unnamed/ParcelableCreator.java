package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator class serves several parcelables, chosen by kind. Kind 9 builds EmptyParcelable,
 * which writes nothing, so nothing is read back.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 9:
                return new EmptyParcelable();
            default:
                throw new IllegalStateException("ParcelableCreator kind " + this.kind + " is not in the tree");
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 9:
                return new EmptyParcelable[size];
            default:
                throw new IllegalStateException("ParcelableCreator kind " + this.kind + " is not in the tree");
        }
    }
}
