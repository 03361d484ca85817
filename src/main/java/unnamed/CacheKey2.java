/*
 * Immutable key built from a path, a hash string and a CacheConfig. Equality and hashing use only
 * those three fields, never id.
 */
package unnamed;

public final class CacheKey2 {
    public final String path;
    public final String hash;
    public final CacheConfig config;
    /**
     * Named only by AppHelper.contentsMatch (a ListItemComparator nothing calls, over EntryItem rows
     * nothing builds): no value here.
     */
    public final Object id = null;

    public CacheKey2(String path, String hash, CacheConfig config) {
        this.path = path;
        this.hash = hash;
        this.config = config;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // All three fields are dereferenced, so path, hash and config must be non-null for
            // equals and hashCode to work.
            return (obj instanceof CacheKey2) && this.path.equals(((CacheKey2) obj).path) && this.hash.equals(((CacheKey2) obj).hash) && this.config.equals(((CacheKey2) obj).config);
        }
        return true;
    }

    public final int hashCode() {
        // The config hash is added on top of the path and hash combination.
        return this.config.hashCode() + CommonHelpers.combineStringHash(this.path.hashCode() * 31, this.hash, 31);
    }
}
