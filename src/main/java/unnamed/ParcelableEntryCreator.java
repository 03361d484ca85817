package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ParcelableEntry in the order its writeToParcel writes it. The kind is the tag its
 * caller passes (13); it picks no other type.
 */
public final class ParcelableEntryCreator implements Parcelable.Creator<ParcelableEntry> {
    public final byte kind;

    public ParcelableEntryCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ParcelableEntry createFromParcel(Parcel parcel) {
        long startTime = parcel.readLong();
        long endTime = parcel.readLong();
        boolean pinned = parcel.readInt() != 0;
        String title = parcel.readString();
        boolean enabled = parcel.readInt() != 0;
        return new ParcelableEntry(startTime, endTime, pinned, title, enabled, parcel.readBundle(ParcelableEntry.class.getClassLoader()));
    }

    @Override
    public final ParcelableEntry[] newArray(int size) {
        return new ParcelableEntry[size];
    }
}
