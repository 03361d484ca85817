/*
 * Holds one recognition record's flags, timed entries, timings and dimensions, built either from
 * values or from a Parcel. The Parcel constructor reads in a fixed order: timestamp, three flag
 * bytes, an entry count and that many int/long pairs, duration, a flag byte, deadline, width,
 * height, quality. Whatever writes the parcel must keep that order.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecognitionSettings {
    public final boolean enabled;
    public final boolean realtime;
    public final boolean offline;
    public final List entries;
    public final long deadline;
    public final long duration;
    public final boolean success;
    public final long timestamp;
    public final int width;
    public final int height;
    public final int quality;

    /**
     * Values are stored by position, not by name: shouldRenderText becomes enabled, smallText
     * realtime, coloredText offline and isTablet success.
     */
    public RecognitionSettings(long timestamp, boolean shouldRenderText, boolean smallText, boolean coloredText, ArrayList<TimedEntry> measurements, long duration, boolean isTablet,
                               long deadline, int width, int height, int quality) {
        this.timestamp = timestamp;
        this.enabled = shouldRenderText;
        this.realtime = smallText;
        this.offline = coloredText;
        // The wrapper is a read-only view, so later changes the caller makes to the list still
        // show through.
        this.entries = Collections.unmodifiableList(measurements);
        this.duration = duration;
        this.success = isTablet;
        this.deadline = deadline;
        this.width = width;
        this.height = height;
        this.quality = quality;
    }

    public RecognitionSettings(Parcel source) {
        this.timestamp = source.readLong();
        // Any byte other than 1 reads as false.
        this.enabled = source.readByte() == 1;
        this.realtime = source.readByte() == 1;
        this.offline = source.readByte() == 1;
        int pairsMeasurementsCount = source.readInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList<TimedEntry> pairs = new ArrayList<>(pairsMeasurementsCount);
        for (int i = 0; i < pairsMeasurementsCount; ++i) {
            int width = source.readInt();
            long time = source.readLong();
            pairs.add(new TimedEntry(width, time));
        }
        this.entries = Collections.unmodifiableList(pairs);
        this.duration = source.readLong();
        this.success = source.readByte() == 1;
        this.deadline = source.readLong();
        this.width = source.readInt();
        this.height = source.readInt();
        this.quality = source.readInt();
    }
}
