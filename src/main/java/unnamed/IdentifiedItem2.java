/*
 * Value item with an id, title, subtitle and enabled flag; it satisfies Identifiable by returning
 * its id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifiedItem2 implements Identifiable {

    public final String id;

    public final String title;

    public final String subtitle;

    public final boolean enabled;

    public IdentifiedItem2(String str, String str2, String str3, boolean z) {
        this.id = str;
        this.title = str2;
        this.subtitle = str3;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // The id is compared with equals, so it must be non-null here. Title and subtitle go
            // through Intrinsics.areEqual, which accepts null on either side.
            return (other instanceof IdentifiedItem2) && this.id.equals(((IdentifiedItem2) other).id) && Intrinsics.areEqual(this.title, ((IdentifiedItem2) other).title) && Intrinsics.areEqual(this.subtitle, ((IdentifiedItem2) other).subtitle) && this.enabled == ((IdentifiedItem2) other).enabled;
        }
        return true;
    }

    @Override // unnamed.Identifiable
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Folds id, title and subtitle in that order with multiplier 31 through combineStringHash,
        // then adds the enabled flag's hash. It reads the same fields equals compares, so equal
        // items hash alike.
        return Boolean.hashCode(this.enabled) + CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(this.id.hashCode() * 31, this.title, 31), this.subtitle, 31);
    }
}
