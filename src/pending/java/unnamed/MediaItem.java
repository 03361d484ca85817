/*
 * Holds the segments, timing expressions, tags, style and id of one timed item in final fields and
 * exposes them through the JsonConvertible and TimedItem getters. toJson hands this item, with the
 * default parse context, to the MediaItemSerializer held by AppConfig.component. position, offset
 * and label are stored but have no getters here.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class MediaItem implements JsonConvertible, TimedItem {
    public final List segments;
    public final Expression startTime;
    public final Expression duration;
    public final List tags;
    public final Expression position;
    public final String identifier;
    public final Expression endTime;
    public final KeyedValue style;
    public final Expression progress;
    public final Expression offset;
    public final String label;

    /**
     * Each argument is stored as given, without null checks, so the two lists remain the caller's
     * own objects.
     */
    public MediaItem(List segments, Expression startTime, Expression duration, List tags,
                     Expression position, String identifier, Expression endTime,
                     KeyedValue style, Expression progress, Expression offset, String label) {
        this.segments = segments;
        this.startTime = startTime;
        this.duration = duration;
        this.tags = tags;
        this.position = position;
        this.identifier = identifier;
        this.endTime = endTime;
        this.style = style;
        this.progress = progress;
        this.offset = offset;
        this.label = label;
    }

    @Override
    public final List getTags() {
        return tags;
    }

    @Override
    public final KeyedValue getStyle() {
        return style;
    }

    @Override
    public final Expression getStartTime() {
        return startTime;
    }

    @Override
    public final Expression getEndTime() {
        return endTime;
    }

    @Override
    public final List getSegments() {
        return segments;
    }

    @Override
    public final Expression getProgress() {
        return progress;
    }

    @Override
    public final Expression getDuration() {
        return duration;
    }

    @Override
    public final String getId() {
        return identifier;
    }

    @Override
    public final JSONObject toJson() {
        // getValue runs on every toJson call. The cast throws ClassCastException if the held
        // object is not a MediaItemSerializer.
        MediaItemSerializer spec = (MediaItemSerializer) AppConfig.component.mediaItemSerializer.getValue();
        return spec.serialize(DefaultParseContext.INSTANCE, this);
    }

    public Integer cachedHash;
}
