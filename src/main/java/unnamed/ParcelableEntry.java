/*
 * Immutable value holding a start and end time, pinned and enabled flags, a title and a bundle of
 * extras. It can be written to a Parcel and read back through CREATOR. Booleans are written as the
 * ints 1 or 0, and the reader must follow the same field order. Equality compares every field, and
 * hashing folds them together with multiplier 31.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry implements Parcelable {
    /**
     * Reads must follow writeToParcel's order: start, end, pinned, title, enabled, extras.
     */
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ParcelableEntryCreator((byte) 13);
    public final long startTime;
    public final long endTime;
    public final boolean pinned;
    public final String title;
    public final boolean enabled;
    public final Bundle extras;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeInt(this.pinned ? 1 : 0);
        // The title may be null, and writeString accepts a null value.
        parcel.writeString(this.title);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeBundle(this.extras);
    }

    public ParcelableEntry(long startTime, long endTime, boolean pinned, String title, boolean enabled, Bundle extras) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.pinned = pinned;
        this.title = title;
        this.enabled = enabled;
        this.extras = extras;
    }

    /**
     * Returns a new entry that differs only in the enabled flag. The extras bundle is shared
     * between the two entries, not copied.
     */
    public final ParcelableEntry withToggledEnabled() {
        boolean toggled = !this.enabled;
        Bundle extras = this.extras;
        return new ParcelableEntry(this.startTime, this.endTime, this.pinned, this.title, toggled, extras);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.startTime) * 31;
        result = CommonHelpers.combineLongHash(result, 31, this.endTime);
        result = HashCodes.combine(result, 31, this.pinned);
        String title = this.title;
        // A null title adds 0.
        result += title == null ? 0 : title.hashCode();
        result = HashCodes.combine(result * 31, 31, this.enabled);
        // extras is dereferenced directly here, so hashCode needs a non-null bundle.
        result += this.extras.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ParcelableEntry) {
                ParcelableEntry entry = (ParcelableEntry) other;
                if (this.startTime != entry.startTime) {
                    return false;
                }

                if (this.endTime != entry.endTime) {
                    return false;
                }

                if (this.pinned != entry.pinned) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.title, entry.title)) {
                    return false;
                }

                if (this.enabled != entry.enabled) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.extras, entry.extras)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
}
