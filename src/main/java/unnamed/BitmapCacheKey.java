/*
 * Immutable key made of an image source, size, transformation, quality and bitmap config; equals
 * and hashCode use all five fields, so keys built from equal parts match in hash-based maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

public final class BitmapCacheKey {
    public final ImageSource source;
    public final int size;
    public final Transformation transformation;
    public final int quality;
    public final Bitmap.Config config;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public BitmapCacheKey(ImageSource imageSource, int i, Transformation transformation, int i2, Bitmap.Config config) {
        this.source = imageSource;
        this.size = i;
        this.transformation = transformation;
        this.quality = i2;
        this.config = config;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean sameSource;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapCacheKey)) {
            return false;
        }
        BitmapCacheKey bitmapCacheKey = (BitmapCacheKey) obj;
        // Source and transformation use null-safe equality, so two nulls match; config is an enum
        // and is compared by identity.
        if (!Intrinsics.areEqual(this.source, bitmapCacheKey.source)) {
            sameSource = false;
        } else {
            sameSource = true;
        }
        if (sameSource && this.size == bitmapCacheKey.size && Intrinsics.areEqual(this.transformation, bitmapCacheKey.transformation) && this.quality == bitmapCacheKey.quality && this.config == bitmapCacheKey.config) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ImageSource imageSource = this.source;
        // Null fields add 0, and size and quality add 0 when zero or otherwise whatever
        // Analytics.ordinal returns for them, so the hash depends on that mapping. Each step
        // multiplies the running sum: a null source with size 0 leaves 0 before the transformation
        // term is added.
        int hashCode = (imageSource != null ? imageSource.hashCode() : 0) * 31;
        int i2 = this.size;
        int i3 = (hashCode + (i2 != 0 ? Analytics.ordinal(i2) : 0)) * 28629151;
        Transformation transformation = this.transformation;
        int hashCode2 = (i3 + (transformation != null ? transformation.hashCode() : 0)) * 31;
        int i4 = this.quality;
        int i5 = (hashCode2 + (i4 != 0 ? Analytics.ordinal(i4) : 0)) * 31;
        Bitmap.Config config = this.config;
        return (i5 + (config != null ? config.hashCode() : 0)) * 28629151;
    }
}
