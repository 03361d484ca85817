/*
 * Holds a text with two optional LabelParts and compares and hashes by all three, any of which may
 * be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LabelSpec {
    public LabelPart first;
    public LabelPart second;
    public String text;

    public final LabelPart first() {
        return first;
    }

    public final LabelPart second() {
        return second;
    }

    public final String text() {
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LabelSpec)) {
            return false;
        } else {
            LabelSpec that = (LabelSpec) other;
            // Checks text, then first, then second, and returns false at the first mismatch;
            // areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(text(), that.text())) {
                return false;
            } else if (!Intrinsics.areEqual(first(), that.first())) {
                return false;
            } else if (!Intrinsics.areEqual(second(), that.second())) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each null field counts as 0. For example, a text hash of 5, a null first and a second
        // hash of 2 give (5*31+0)*31+2 = 4807.
        int text = text() == null ? 0 : this.text.hashCode();
        int first = first() == null ? 0 : this.first.hashCode();
        int ofLabels = second() == null ? 0 : this.second.hashCode();

        return ((text * 31 + first) * 31 + ofLabels);
    }

    public LabelSpec(String text, LabelPart first, LabelPart second, int varargs) {
        // Bit 2 of varargs replaces first with null and bit 4 replaces second. For example,
        // varargs 6 keeps only text, and 0 keeps all three.
        first = (varargs & 2) != 0 ? null : first;
        second = (varargs & 4) != 0 ? null : second;
        this.text = text;
        this.first = first;
        this.second = second;
    }
}
