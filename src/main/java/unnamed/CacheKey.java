/*
 * A value key made of three nullable strings, two ints and a boolean. Equality and hashing both
 * use all six fields, so equal keys always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class CacheKey {

    public final String primaryKey;
    public final String secondaryKey;
    public final String tertiaryKey;
    public final int firstIndex;
    public final int secondIndex;
    public final boolean flag;

    public CacheKey(int firstIndex, int secondIndex, String primaryKey, String secondaryKey, String tertiaryKey, boolean flag) {
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.tertiaryKey = tertiaryKey;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) obj;
        String str = key.primaryKey;
        // Intrinsics.areEqual treats two nulls as equal, so keys whose tertiaryKey is null in both
        // still match when the other five fields agree. An object of any other class is never
        // equal.
        return Intrinsics.areEqual(this.primaryKey, str) && Intrinsics.areEqual(this.secondaryKey, key.secondaryKey) && Intrinsics.areEqual(this.tertiaryKey, key.tertiaryKey) && this.firstIndex == key.firstIndex && this.secondIndex == key.secondIndex && this.flag == key.flag;
    }

    @Override
    public final int hashCode() {
        Integer numValueOf = Integer.valueOf(this.firstIndex);
        Integer numValueOf2 = Integer.valueOf(this.secondIndex);
        Boolean boolValueOf = Boolean.valueOf(this.flag);
        String str = this.primaryKey;
        // Objects.hash hashes a null string as zero. Mixing exactly the fields that equals
        // compares keeps equal keys at equal hashes.
        return Objects.hash(str, this.secondaryKey, this.tertiaryKey, numValueOf, numValueOf2, boolValueOf);
    }
}
