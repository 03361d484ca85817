/*
 * Immutable, Parcelable list of ExtendedParcelable entries paired with a presentation time in
 * microseconds, where -9223372036854775807 (Long.MIN_VALUE + 1) marks the time as unset. Appending
 * builds a new list that keeps the same time instead of changing this one, and equality and
 * hashing cover both the entries and the time. The parcel layout is the entry count, then each
 * entry, then the time.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.util.Util;

import java.util.Arrays;
import java.util.List;

public final class EntryList implements Parcelable {
    public static final Parcelable.Creator<EntryList> CREATOR = new EntryListCreator((byte) 20);
    public final long presentationTimeUs;
    public final ExtendedParcelable[] entries;

    public EntryList(long presentationTimeUs, ExtendedParcelable... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    public EntryList(List list) {
        // toArray with an ExtendedParcelable[0] template yields an array of the right type; the
        // time stays unset.
        this((ExtendedParcelable[]) list.toArray(new ExtendedParcelable[0]));
    }

    public EntryList(ExtendedParcelable... entries) {
        this(-9223372036854775807L, entries);
    }

    /**
     * Must read in exactly the order writeToParcel writes, count then entries then time, or every
     * later field is misread.
     */
    public EntryList(Parcel parcel) {
        this.entries = new ExtendedParcelable[parcel.readInt()];
        int index = 0;
        while (true) {
            ExtendedParcelable[] array = this.entries;
            if (index >= array.length) {
                break;
            }
            // Entries are loaded with ExtendedParcelable's class loader so their concrete classes
            // can be resolved.
            array[index] = (ExtendedParcelable) parcel.readParcelable(ExtendedParcelable.class.getClassLoader());
            index++;
        }
        presentationTimeUs = parcel.readLong();
    }

    public final EntryList append(ExtendedParcelable... others) {
        // An empty append returns this same instance rather than a copy.
        if (others.length == 0) {
            return this;
        }
        int version = Util.SDK_INT;
        ExtendedParcelable[] current = this.entries;
        // Grows a copy of the current entries and fills the tail, e.g. 2 existing plus 3 others
        // gives length 5 with the others at indices 2 to 4.
        Object[] os = Arrays.copyOf(current, current.length + others.length);
        System.arraycopy(others, 0, os, current.length, others.length);
        // Arrays.copyOf keeps the runtime type of the source array, so this cast holds.
        ExtendedParcelable[] merged = (ExtendedParcelable[]) os;
        return new EntryList(presentationTimeUs, merged);
    }

    public final EntryList appendEntries(EntryList other) {
        // A null list adds nothing and returns this.
        if (other == null) {
            return this;
        }
        return append(other.entries);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class clazz = o.getClass();
            if (EntryList.class == clazz) {
                EntryList other = (EntryList) o;
                if (Arrays.equals(entries, other.entries) && presentationTimeUs == other.presentationTimeUs) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(entries) * 31;
        return Long.hashCode(presentationTimeUs) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("entries=").append(Arrays.toString(entries));
        long timeUs = this.presentationTimeUs;
        // The time is left out of the text while it is unset.
        return builder.append(timeUs == -9223372036854775807L ? "" : ", presentationTimeUs=" + timeUs).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ExtendedParcelable[] array = this.entries;
        parcel.writeInt(array.length);
        for (ExtendedParcelable entry : array) {
            parcel.writeParcelable(entry, 0);
        }
        parcel.writeLong(presentationTimeUs);
    }
}
