/*
 * Value key made of an immutable list and an optional tag; two keys are equal when both parts are
 * equal, and the hash combines the same two parts.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKey4 implements RenderContext {

    public final ImmutableList group;
    public final String tag;

    public CacheKey4(ImmutableList group, String tag) {
        this.group = group;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if((object instanceof CacheKey4)) {
            CacheKey4 other = (CacheKey4) object;
            if(!Intrinsics.areEqual(this.group, other.group)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.tag, other.tag)) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A null tag adds 0; for example, a group hash of 2 with a null tag gives 2 * 31 + 0 = 62.
        int tagHash = 0;
        int hash = this.group.hashCode() * 0x1F;
        String tag = this.tag;
        if(tag != null) {
            tagHash = tag.hashCode();
        }

        return hash + tagHash;
    }
}
