/*
 * A mutable builder for FormatInfo. Its fields start at the defaults or are copied from an
 * existing FormatInfo, callers assign the public fields directly, and build() hands the builder to
 * the FormatInfo constructor, which reads each field. Together with FormatInfo.buildUpon this
 * gives a copy-and-change path: call buildUpon, set a few fields, then build.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Collects the fields of a media format. Unset ints and floats stay at -1, the sample offset at
 * Long.MAX_VALUE (none) and the pixel aspect ratio at 1.
 */
public final class FormatBuilder {
    public String id;
    public String label;
    /**
     * labels starts as the shared empty list rather than null. initializationData starts null, and
     * FormatInfo turns that into an empty list.
     */
    public List labels = Collections.emptyList();
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public EntryList metadata;
    public String sampleMimeType;
    public List initializationData;
    public androidx.media3.common.DrmInitData drmInitData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1.0f;
    public float pixelWidthHeightRatio = 1.0f;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int accessibilityChannel = -1;

    public FormatBuilder() {
    }

    /**
     * Copies each stored field, list references included, so the new FormatInfo shares those lists
     * with the old one. bitrate and m are not carried over because the FormatInfo constructor
     * derives them again.
     */
    public FormatBuilder(FormatInfo format) {
        this.id = format.id;
        this.label = format.label;
        this.labels = format.labels;
        this.language = format.language;
        this.selectionFlags = format.selectionFlags;
        this.roleFlags = format.roleFlags;
        this.averageBitrate = format.averageBitrate;
        this.peakBitrate = format.peakBitrate;
        this.codecs = format.codecs;
        this.metadata = format.metadata;
        this.sampleMimeType = format.sampleMimeType;
        this.initializationData = format.initializationData;
        this.drmInitData = format.drmInitData;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
        this.width = format.width;
        this.height = format.height;
        this.frameRate = format.frameRate;
        this.pixelWidthHeightRatio = format.pixelWidthHeightRatio;
        this.channelCount = format.channelCount;
        this.sampleRate = format.sampleRate;
        this.accessibilityChannel = format.accessibilityChannel;
    }

    public final FormatInfo build() {
        return new FormatInfo(this);
    }
}
