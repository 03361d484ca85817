/*
 * Serialization model that holds one FontUrls value. The constructor takes the
 * kotlinx.serialization seen-fields bitmask and fails when urls was not present.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class FontParameters {
    public final FontUrls urls;

    public FontParameters(int seen0, FontUrls urls) {
        // Bit 0 of seen0 marks urls as present. A seen0 of 1 or 3 stores it; 0 or 2 reports urls
        // missing through throwMissingFieldException, which throws with the serializer's
        // descriptor.
        if (1 == (seen0 & 1)) {
            this.urls = urls;
        } else {
            FontParametersSerializer serializer = FontParametersSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, FontParametersSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FontParameters)) return false;
        FontParameters that = (FontParameters) obj;
        if (!Intrinsics.areEqual(urls, that.urls)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null urls hashes to 0, which agrees with equals, since Intrinsics.areEqual treats two
        // nulls as equal.
        FontUrls fontUrls = urls;
        return (fontUrls == null ? 0 : fontUrls.hashCode());
    }

    @Override
    public final String toString() {
        return "FontParameters(urls=" + urls + ")";
    }
}
