/*
 * Value object identified by id and made of three further parts; equality and hash code cover all
 * four fields. second may be null: it is compared with a null-aware check and hashed as 0. id,
 * first and third are dereferenced and so must be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifiedItem implements Identifiable {
    public final String id;
    public final FirstValue first;
    public final SecondValue second;
    public final SourceProvider third;

    public IdentifiedItem(String str, FirstValue firstValue, SecondValue secondValue, SourceProvider sourceProvider) {
        this.id = str;
        this.first = firstValue;
        this.second = secondValue;
        this.third = sourceProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IdentifiedItem) {
                IdentifiedItem identifiedItem = (IdentifiedItem) obj;
                if (this.id.equals(identifiedItem.id) && this.first.equals(identifiedItem.first) && Intrinsics.areEqual(this.second, identifiedItem.second) && this.third.equals(identifiedItem.third)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine in field order. For example, hashes id 1, first 2, second
        // null and third 3 give ((1*31+2)*31+0)*31+3 = 31716.
        int hashCode = this.id.hashCode() * 31;
        int hashCode2 = (this.first.hashCode() + hashCode) * 31;
        SecondValue second = this.second;
        int hashCode3 = (hashCode2 + (second == null ? 0 : second.hashCode())) * 31;
        return this.third.hashCode() + hashCode3;
    }
}
