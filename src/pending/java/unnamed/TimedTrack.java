/*
 * Abstract base for a track built from a non-empty value list, a segment template and a list of
 * entries. The constructor copies the values, wraps the entries, resolves its segment through the
 * template and scales the template's presentation offset. Subclasses supply build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TimedTrack {
    public final FormatInfo parent;
    public final Segment handle;
    public final FrozenList values;
    public final List entries;
    public final long durationMillis;

    public TimedTrack(FormatInfo periodInfo, FrozenList sourceValues, SegmentTemplate template, ArrayList arrayList) {
        // An empty value list fails this check before any field is set.
        EmojiFactory.checkArgument(!sourceValues.isEmpty());
        this.parent = periodInfo;
        this.values = FrozenList.copyOf(sourceValues);
        // An unmodifiable view, so later changes to the caller's ArrayList still show through.
        this.entries = Collections.unmodifiableList(arrayList);
        // The template gets this before durationMillis is assigned, so it sees that field still at
        // 0.
        this.handle = template.resolveSegment(this);
        this.durationMillis = IoUtil.scale(template.presentationOffset, 1000000L, template.timescale);
    }

    public Segment findHandle() {
        return null;
    }

    public abstract TrackIndex build();
}
