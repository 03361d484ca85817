/*
 * Value object that groups an ad media item, a video asset and a list of image values. Two
 * accessors expose the media and the list under other names. Equality, hashing and the string form
 * all cover the same three fields, and any of them may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MediaValue
{
    public final AdMediaItem media;
    public final VideoAssetValue video;
    public final List imageValues;
    
    public MediaValue(final AdMediaItem media, final VideoAssetValue video, final List imageValues) {
        this.media = media;
        this.video = video;
        this.imageValues = imageValues;
    }
    
    /** The media under the name AdController.kt reads (its web content item). */
    public final AdMediaItem getWebContent() {
        return media;
    }

    /** The image values under the name AdController.kt reads. */
    public final List getItems() {
        return imageValues;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null and other types.
        if (!(o instanceof MediaValue)) {
            return false;
        }
        final MediaValue mediaValue = (MediaValue)o;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with all fields null are
        // equal.
        return Intrinsics.areEqual(this.media, mediaValue.media) && Intrinsics.areEqual(this.video, mediaValue.video) && Intrinsics.areEqual(this.imageValues, mediaValue.imageValues);
    }
    
    @Override
    public final int hashCode() {
        final AdMediaItem media = this.media;
        int hashCode = 0;
        int hashCode2;
        if (media == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = media.hashCode();
        }
        final int n = hashCode2 * 31;
        final VideoAssetValue video = this.video;
        int hashCode3;
        if (video == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = video.hashCode();
        }
        final int n2 = (n + hashCode3) * 31;
        final List imageValues = this.imageValues;
        if (imageValues != null) {
            hashCode = imageValues.hashCode();
        }
        return n2 + hashCode;
    }
    
    @Override
    public final String toString() {
        // Null fields print as "null".
        return "MediaValue(media=" + this.media + ", video=" + this.video + ", imageValues=" + this.imageValues + ")";
    }
}
