/*
 * Immutable key pairing a bitmap, a header map and a version number, with value equality over all
 * three fields so it can index a map or cache.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapCacheKey2 {
    public final Bitmap bitmap;
    public final Map headers;
    public final int version;

    public BitmapCacheKey2(Bitmap bitmap, Map map, int i) {
        this.bitmap = bitmap;
        this.headers = map;
        this.version = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BitmapCacheKey2)) {
                return false;
            }
            BitmapCacheKey2 other = (BitmapCacheKey2) obj;
            // The bitmap is compared with equals on this side, so this.bitmap must be non-null;
            // headers are compared null-safely.
            if (!this.bitmap.equals(other.bitmap) || !Intrinsics.areEqual(this.headers, other.headers) || this.version != other.version) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.version) + HashCodes.accumulate(this.headers, this.bitmap.hashCode() * 31, 31);
    }
}
