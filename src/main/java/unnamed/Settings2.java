/*
 * Immutable value holder for five display settings, with equality, hashing and text form each
 * covering all five fields. The three reference fields may be null and are compared and hashed
 * null-safely, so equal objects always produce equal hashes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Settings2 {
    public final String templateType;
    /**
     * Nullable; null is a distinct value in equals and contributes 0 to the hash.
     */
    public final Long multiBannerAutoScrollInterval;
    public final boolean isHighlightingEnabled;
    public final boolean isLoopingVideo;
    public final Size2 mediaAssetImageFallbackSize;

    public Settings2(String templateType, Long multiBannerAutoScrollInterval, boolean isHighlightingEnabled, boolean isLoopingVideo, Size2 mediaAssetImageFallbackSize) {
        this.templateType = templateType;
        this.multiBannerAutoScrollInterval = multiBannerAutoScrollInterval;
        this.isHighlightingEnabled = isHighlightingEnabled;
        this.isLoopingVideo = isLoopingVideo;
        this.mediaAssetImageFallbackSize = mediaAssetImageFallbackSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            return false;
        }
        Settings2 other = (Settings2) obj;
        // areEqual treats two nulls as equal, and the booleans are compared directly.
        return Intrinsics.areEqual(this.templateType, other.templateType) && Intrinsics.areEqual(this.multiBannerAutoScrollInterval, other.multiBannerAutoScrollInterval) && this.isHighlightingEnabled == other.isHighlightingEnabled && this.isLoopingVideo == other.isLoopingVideo && Intrinsics.areEqual(this.mediaAssetImageFallbackSize, other.mediaAssetImageFallbackSize);
    }

    @Override
    public final int hashCode() {
        String str = this.templateType;
        // Hash chain with multiplier 31: templateType's hash, or 0 when null, times 31, plus the
        // interval's hash; for example, both null give 0 before the booleans are mixed in.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long interval = this.multiBannerAutoScrollInterval;
        int a = HashCodes.combine(HashCodes.combine((hashCode + (interval == null ? 0 : interval.hashCode())) * 31, 31, this.isHighlightingEnabled), 31, this.isLoopingVideo);
        Size2 size = this.mediaAssetImageFallbackSize;
        // The size field is added last without a further multiply, contributing 0 when null.
        return a + (size != null ? size.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text form labels the class as "Settings" and lists fields in declaration order.
        return "Settings(templateType=" + this.templateType + ", multiBannerAutoScrollInterval=" + this.multiBannerAutoScrollInterval + ", isHighlightingEnabled=" + this.isHighlightingEnabled + ", isLoopingVideo=" + this.isLoopingVideo + ", mediaAssetImageFallbackSize=" + this.mediaAssetImageFallbackSize + ")";
    }
}
