/*
 * Represents one editable slot in a mask: a placeholder character, a regex filter, and a value
 * that stays null until a character is set. Equality and hashing cover all three fields, so two
 * slots differ if any of them differs, including filled versus empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicChar extends DynamicBase {
    public final char placeholder;
    public Character value = null;
    public final kotlin.text.Regex filter;

    public DynamicChar(kotlin.text.Regex charFilter, char c) {
        this.filter = charFilter;
        this.placeholder = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicChar)) {
            return false;
        }
        DynamicChar dynamicChar = (DynamicChar) obj;
        return Intrinsics.areEqual(this.value, dynamicChar.value) && Intrinsics.areEqual(this.filter, dynamicChar.filter) && this.placeholder == dynamicChar.placeholder;
    }

    @Override
    public final int hashCode() {
        Character ch = this.value;
        int hashCode = (ch == null ? 0 : ch.hashCode()) * 31;
        kotlin.text.Regex charFilter = this.filter;
        // Combines as ((hash(value) * 31) + hash(filter)) * 31 + hash(placeholder), with a null
        // value or filter counting as 0; e.g. empty value, null filter and placeholder '_' (95)
        // give (0 * 31 + 0) * 31 + 95 = 95.
        return Character.hashCode(this.placeholder) + ((hashCode + (charFilter != null ? charFilter.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Dynamic(char=" + this.value + ", filter=" + this.filter + ", placeholder=" + this.placeholder + ")";
    }
}
