/*
 * Immutable record of one media rendition's address, format, quality and size attributes. It has
 * value equality over every field and a readable toString that names the delivery method.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MediaFile {
    public final String apiFramework;
    public final int bitrate;
    public final String codec;
    public final int deliveryMethod;
    public final int height;
    public final String id;
    public final String mimeType;
    public final String uri;
    public final Float vmafMetric;
    public final int width;

    public MediaFile(String uri, String id, int deliveryMethod, String mimeType, String codec, Float vmafMetric, int height, int width, int bitrate, String apiFramework) {
        this.uri = uri;
        this.id = id;
        this.deliveryMethod = deliveryMethod;
        this.mimeType = mimeType;
        this.codec = codec;
        this.vmafMetric = vmafMetric;
        this.height = height;
        this.width = width;
        this.bitrate = bitrate;
        this.apiFramework = apiFramework;
        Intrinsics.areEqual(apiFramework, "VPAID");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFile)) {
            return false;
        }
        MediaFile mediaFile = (MediaFile) obj;
        // The int fields compare with ==. The strings and the Float metric use
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        return Intrinsics.areEqual(this.uri, mediaFile.uri) && Intrinsics.areEqual(this.id, mediaFile.id) && this.deliveryMethod == mediaFile.deliveryMethod && Intrinsics.areEqual(this.mimeType, mediaFile.mimeType) && Intrinsics.areEqual(this.codec, mediaFile.codec) && Intrinsics.areEqual(this.vmafMetric, mediaFile.vmafMetric) && this.height == mediaFile.height && this.width == mediaFile.width && this.bitrate == mediaFile.bitrate && Intrinsics.areEqual(this.apiFramework, mediaFile.apiFramework);
    }

    public final int hashCode() {
        // Starts from the hash of uri and mixes in id, where a null id contributes 0.
        int iHashCode = ((this.uri.hashCode() * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31;
        // A deliveryMethod of 0 adds 0. Any other code is passed through Analytics.hash before it
        // is folded in with the 31 multiplier.
        int iHashOf = this.deliveryMethod;
        // Fields fold in with the 31 multiplier, while height, width and bitrate are mixed by
        // CommonHelpers.combineIntHash. Reordering changes hash values but not equality.
        return CommonHelpers.combineIntHash(this.bitrate, CommonHelpers.combineIntHash(this.width, CommonHelpers.combineIntHash(this.height, ((((((iHashCode + (iHashOf == 0 ? 0 : Analytics.hash(iHashOf))) * 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31) + (this.codec == null ? 0 : this.codec.hashCode())) * 31) + (this.vmafMetric == null ? 0 : this.vmafMetric.hashCode()), 31) * 31, 31), 31) + (this.apiFramework != null ? this.apiFramework.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaFile(uri=").append(this.uri).append(", id=").append(this.id).append(", deliveryMethod=");
        int i = this.deliveryMethod;
        // Code 1 prints STREAMING and 2 prints PROGRESSIVE. Every other code, 0 included, prints
        // the literal text null.
        sb.append(i != 1 ? i != 2 ? "null" : "PROGRESSIVE" : "STREAMING");
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", codec=");
        sb.append(this.codec);
        sb.append(", vmafMetric=");
        sb.append(this.vmafMetric);
        sb.append(", height=");
        // appendPair receives height, the width label, width and the bitrate label, and the
        // bitrate value itself is appended on the next line.
        CollectionEnumMappings.appendPair(sb, this.height, ", width=", this.width, ", bitrate=");
        sb.append(this.bitrate);
        sb.append(", apiFramework=");
        sb.append(this.apiFramework);
        sb.append(")");
        return sb.toString();
    }
}
