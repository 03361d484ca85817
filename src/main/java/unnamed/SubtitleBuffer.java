package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

import java.util.ArrayList;
import java.util.List;

/**
 * The subtitle extractor's sample store, as Press kind 20 fills it with parsed cues: every segment
 * is kept, and a segment starting at or after the output start time (or any segment while none is
 * set, -9223372036854775807L) is also written to the output track at once. Nothing in the tree
 * builds one; output is the track the extractor writes to.
 */
public final class SubtitleBuffer {
    public final List segments = new ArrayList();
    public long outputStartTimeUs = -9223372036854775807L;
    public TrackOutput output;

    /** Writes the segment as one key-frame sample at its start time. */
    public void emit(CueSegment segment) {
        int size = segment.data.length;
        this.output.sampleData(new ParsableByteArray(segment.data), size);
        this.output.sampleMetadata(segment.startTimeUs, 1, size, 0, null);
    }
}
