// Stands in for the ads SDK's image cache key (an image URL with its requested size); not unnamed.CacheKey.
package unnamed.adsdk;

import java.util.Objects;

import unnamed.Size2;

public final class CacheKey {
    public final String url;
    public final Size2 size;

    public CacheKey(String url, Size2 size) {
        this.url = url;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey that = (CacheKey) other;
        return Objects.equals(this.url, that.url) && Objects.equals(this.size, that.size);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.url, this.size);
    }
}
