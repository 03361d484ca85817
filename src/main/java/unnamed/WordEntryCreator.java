/*
 * Builds parcelables for the kind given at construction; only kind 12, which reads an EventInfo
 * from the parcel, is handled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator chosen by a kind code. Kind 12 makes EventInfo word entries.
 */
public final class WordEntryCreator implements Parcelable.Creator {
    public final byte kind;

    public WordEntryCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any other kind throws IllegalStateException here and in newArray.
        if (this.kind == 12) {
            return new EventInfo(parcel);
        }
        throw new IllegalStateException("No parcelable of kind " + this.kind);
    }

    @Override
    public final Object[] newArray(int size) {
        if (this.kind == 12) {
            return new EventInfo[size];
        }
        throw new IllegalStateException("No parcelable of kind " + this.kind);
    }
}
