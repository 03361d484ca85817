/*
 * Key built from four strings, plus a short code and a pending flag that stay mutable after
 * construction. equals and hashCode read only the four strings, so changing code or pending never
 * moves a key inside a hash collection. toImmutable builds an ImmutableParams from the current six
 * values, so later edits to this key leave that snapshot as it was.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParamsKey {

    public final String identifier;
    public final String label;
    public final String category;
    public final String sourceUrl;
    public short code;
    public boolean pending;

    public ParamsKey(String identifier, String label, String category, String sourceUrl) {
        this.identifier = identifier;
        this.label = label;
        this.category = category;
        this.sourceUrl = sourceUrl;
    }

    public final ImmutableParams toImmutable() {
        short code = this.code;
        boolean pending = this.pending;
        String identifier = this.identifier;
        String label = this.label;
        String category = this.category;
        String sourceUrl = this.sourceUrl;
        // The ImmutableParams constructor takes code first, then the four strings, then pending,
        // which differs from this class's field order.
        ImmutableParams snapshot = new ImmutableParams(code, identifier, label, category, sourceUrl, pending);
        return snapshot;
    }

    public final void resetCode() {
        this.code = (short) 7303;
    }

    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            boolean result = false;
            // Null and any object that is not a ParamsKey compare unequal.
            if (!(object instanceof ParamsKey objectAsParamsKey)) {
                return result;
            } else if (!Intrinsics.areEqual(this.identifier, objectAsParamsKey.identifier)) {
                return result;
            } else if (!Intrinsics.areEqual(this.label, objectAsParamsKey.label)) {
                return result;
            } else if (!Intrinsics.areEqual(this.category, objectAsParamsKey.category)) {
                return result;
            } else {
                if (!Intrinsics.areEqual(this.sourceUrl, objectAsParamsKey.sourceUrl)) {
                    return result;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // identifier's hash times 31 goes through combineStringHash with label, then with
        // category, and sourceUrl's hash is added last; a null identifier or sourceUrl throws
        // here, even though equals tolerates nulls through Intrinsics.areEqual.
        int combined = CommonHelpers.combineStringHash(CommonHelpers.combineStringHash(this.identifier.hashCode() * 31, this.label, 31), this.category, 31);
        return this.sourceUrl.hashCode() + combined;
    }
}
