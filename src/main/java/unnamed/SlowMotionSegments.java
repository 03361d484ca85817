/*
 * Metadata entry that carries a list of slow-motion segments, and its constructor rejects a list
 * in which segments overlap. Equality, hash and parcel output all come straight from the list, so
 * two entries are equal exactly when their lists hold equal segments in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.ArrayList;

public final class SlowMotionSegments implements Metadata.Entry {
    public static final Parcelable.Creator<SlowMotionSegments> CREATOR = new ParcelCreator((byte) 5);
    /**
     * The raw list must hold SlowMotionData.Segment items ordered by start time, because the
     * constructor casts each element and compares only neighbours.
     */
    public final ArrayList segments;

    public SlowMotionSegments(ArrayList arrayList) {
        boolean z;
        this.segments = arrayList;
        // An empty list counts as non-overlapping and passes the check.
        if (arrayList.isEmpty()) {
            z = false;
        } else {
            // j holds the previous segment's end time, and each later segment must start at or
            // after it. For example, [0-100],[100-250] passes because 100 is not below 100, while
            // [0-100],[80-200] sets z and the argument check fails.
            long j = ((SlowMotionData.Segment) arrayList.get(0)).endTimeMs;
            int i = 1;
            while (true) {
                if (i >= arrayList.size()) {
                    z = false;
                    break;
                } else if (((SlowMotionData.Segment) arrayList.get(i)).startTimeMs < j) {
                    z = true;
                    break;
                } else {
                    j = ((SlowMotionData.Segment) arrayList.get(i)).endTimeMs;
                    i++;
                }
            }
        }
        // Segments must not overlap.
        Assertions.checkArgument(!z);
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
        if (obj == null || SlowMotionSegments.class != obj.getClass()) {
            return false;
        }
        return this.segments.equals(((SlowMotionSegments) obj).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the list is written; reading it back goes through CREATOR.
        parcel.writeList(this.segments);
    }
}
