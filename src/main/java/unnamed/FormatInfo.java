/*
 * The frozen form of a FormatBuilder. The constructor copies each builder field, derives bitrate
 * and m, and replaces a null initialization list. buildUpon goes back to a builder with the same
 * values, so a changed copy can be built without touching this one.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * An immutable description of one media track's format. bitrate is the peak bitrate when known,
 * else the average one; a missing initializationData list becomes an empty list.
 */
public final class FormatInfo {
    public final String id;
    public final String label;
    public final List labels;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    public final int peakBitrate;
    public final int bitrate;
    public final String codecs;
    public final EntryList metadata;
    public final String sampleMimeType;
    /** sampleMimeType under the short name the metadata decoder factory reads it by. */
    public final String m;
    public final List initializationData;
    public final androidx.media3.common.DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final float pixelWidthHeightRatio;
    public final int channelCount;
    public final int sampleRate;
    public final int accessibilityChannel;

    public FormatInfo(FormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.labels = builder.labels;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        // -1 is the builder's unset value. With peak 128000 and average 96000 the result is
        // 128000. With peak -1 and average 96000 it is 96000. When both are unset it stays -1.
        this.bitrate = builder.peakBitrate != -1 ? builder.peakBitrate : builder.averageBitrate;
        this.codecs = builder.codecs;
        this.metadata = builder.metadata;
        this.sampleMimeType = builder.sampleMimeType;
        // m holds the same reference as sampleMimeType, so the two never differ.
        this.m = this.sampleMimeType;
        // Readers can iterate over initializationData without a null check. A list the builder did
        // set is kept as is, not copied.
        this.initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
        this.drmInitData = builder.drmInitData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.accessibilityChannel = builder.accessibilityChannel;
    }

    /**
     * The builder gets this object's raw fields. bitrate is recomputed on build, so changing
     * peakBitrate or averageBitrate in the builder changes it.
     */
    public final FormatBuilder buildUpon() {
        return new FormatBuilder(this);
    }
}
