/*
 * Immutable value made of a resource's id, title, subtitle, url, type and source. Equality
 * compares every field, and the hash is built from the same fields in the same order, so two keys
 * with matching fields land in the same hash bucket.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceKey2 implements KeyedValue2 {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String url;
    public final ResourceType type;
    public final FlagPair source;

    public ResourceKey2(String id, String title, String subtitle, String url,
                        ResourceType type,
                        FlagPair source) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.type = type;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResourceKey2)) {
            return false;
        } else if (!Intrinsics.areEqual(this.id, ((ResourceKey2) other).id)) {
            return false;
        } else if (!Intrinsics.areEqual(this.title, ((ResourceKey2) other).title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.subtitle, ((ResourceKey2) other).subtitle)) {
            return false;
        } else if (!Intrinsics.areEqual(this.url, ((ResourceKey2) other).url)) {
            return false;
        } else if (this.type != ((ResourceKey2) other).type) {
            return false;
        } else {
            // source goes through the null-tolerant Intrinsics.areEqual, so two null sources count
            // as equal here.
            return Intrinsics.areEqual(this.source, ((ResourceKey2) other).source);
        }
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int result = 0;
        // A null id contributes 0. Before each following field is mixed in, the running hash is
        // multiplied by 31.
        int hash = id != null ? id.hashCode() : 0;
        // title is folded in through CommonHelpers.combineStringHash, which receives the running
        // hash already multiplied by 31.
        hash = CommonHelpers.combineStringHash(hash * 31, this.title, 31);

        String subtitle = this.subtitle;

        // result stays 0 when subtitle is null, so a null subtitle adds nothing before the next
        // multiply.
        if (subtitle != null) {
            result = subtitle.hashCode();
        }

        hash = CommonHelpers.combineStringHash((hash + result) * 31, this.url, 31);
        // Unlike the string fields, type and source are dereferenced directly here, so hashing
        // requires both to be non-null.
        hash = (hash + this.type.hashCode()) * 31;
        return hash + this.source.hashCode();
    }
}
