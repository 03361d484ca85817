/*
 * Builds a request whose range comes from the current track range. A positive length gives a
 * Segment that starts at currentRange.start and has that length. A zero or negative length leaves
 * range null and supplies a FallbackTrack over Segment(0, -1) instead, so exactly one of the two
 * is non-null.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class DefaultTrackSegment extends Request2 {
    public final Segment range;
    public final FallbackTrack fallbackTrack;

    public DefaultTrackSegment(FormatInfo format, Set2 tracks, TrackRange currentRange, ArrayList segments) {
        super(format, tracks, currentRange, segments);
        Uri.parse(((SetItem) tracks.get(0)).uri);
        long s = currentRange.length;
        this.range = s > 0 ? new Segment(currentRange.start, s, null) : null;
        this.fallbackTrack = this.range == null ? new FallbackTrack(new Segment(0L, -1L, null)) : null;
    }

    @Override
    public final Track getFallbackTrack() {
        return this.fallbackTrack;
    }

    @Override
    public final Segment getRange() {
        return this.range;
    }
}
