/*
 * Mutable holder that pairs a fixed original string with a replaceable substituted string, a flag
 * for whether the substitution is shown, and an optional vta layout cache. equals and hashCode
 * cover all four fields, while toString shows only the layout cache and the flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubstitution {
    public final String originalText;
    /**
     * This field, the flag and layoutCache all feed equals and hashCode. Changing any of them
     * while the object is a HashMap key or HashSet member breaks later lookups.
     */
    public String substitutedText;
    public boolean isShowingSubstitution;
    public vta layoutCache;

    public TextSubstitution(String originalText, String substitutedText) {
        this.originalText = originalText;
        this.substitutedText = substitutedText;
        this.isShowingSubstitution = false;
        // layoutCache starts null. hashCode counts it as 0, and equals treats two nulls as equal.
        this.layoutCache = null;
    }

    public final vta getLayoutCache() {
        return this.layoutCache;
    }

    public final String getSubstitutedText() {
        return this.substitutedText;
    }

    public final boolean isShowingSubstitution() {
        return this.isShowingSubstitution;
    }

    public final void setLayoutCache(vta layoutCache) {
        this.layoutCache = layoutCache;
    }

    public final void setShowingSubstitution(boolean isShowingSubstitution) {
        this.isShowingSubstitution = isShowingSubstitution;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TextSubstitution)) {
            return false;
        }

        TextSubstitution substitution = (TextSubstitution) other;
        // Intrinsics.areEqual is null-safe, so null values on both sides compare equal.
        if (!Intrinsics.areEqual(this.originalText, substitution.originalText)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.substitutedText, substitution.substitutedText)) {
            return false;
        }

        if (this.isShowingSubstitution != substitution.isShowingSubstitution) {
            return false;
        }

        if (!Intrinsics.areEqual(this.layoutCache, substitution.layoutCache)) {
            return false;
        }

        return true;
    }

    public final void setSubstitutedText(String substitutedText) {
        this.substitutedText = substitutedText;
    }

    @Override
    public final int hashCode() {
        // Combines, in order, the original text's hash times 31, the substituted text, the flag
        // and the layout cache, each step using a multiplier of 31.
        int hash = CommonHelpers.combineStringHash(this.originalText.hashCode() * 31, this.substitutedText, 31);
        hash = HashCodes.combine(hash, 31, this.isShowingSubstitution);
        vta layoutCache = this.layoutCache;
        return hash + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextSubstitution(layoutCache=");
        builder.append(this.layoutCache);
        builder.append(", isShowingSubstitution=");
        // Neither text appears in the output, only the cache and the flag.
        return FormatUtils.appendBoolean(builder, this.isShowingSubstitution, ')');
    }
}
