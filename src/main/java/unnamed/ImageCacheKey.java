/*
 * Value key pairing a Uri with a boolean, where equality needs the exact same class and both
 * fields equal.
 */
package unnamed;

import android.net.Uri;

public final class ImageCacheKey {
    public final Uri uri;
    public final boolean flag;

    public ImageCacheKey(boolean z, Uri uri) {
        this.uri = uri;
        this.flag = z;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type returns false here, before the cast below.
        if (!ImageCacheKey.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        ImageCacheKey imageCacheKey = (ImageCacheKey) obj;
        return this.uri.equals(imageCacheKey.uri) && this.flag == imageCacheKey.flag;
    }

    @Override
    public final int hashCode() {
        // Example: a Uri hashing to 10 with flag true gives 310 + 1231 = 1541.
        return Boolean.hashCode(this.flag) + (this.uri.hashCode() * 31);
    }
}
