/*
 * Value type for a text selection, made of a start anchor, an end anchor and whether the handles
 * are crossed. It has a mask-driven copy helper, equality and hashing over all three fields, and a
 * readable toString.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import kotlin.jvm.internal.Intrinsics;

public final class Selection2 {
    public final Selection.AnchorInfo start;
    public final Selection.AnchorInfo end;
    public final boolean handlesCrossed;

    public Selection2(Selection.AnchorInfo start, Selection.AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    // bits of mask pick which values are taken from the source selection
    public static Selection2 copy(Selection2 source, Selection.AnchorInfo start, Selection.AnchorInfo end, boolean handlesCrossed, int mask) {
        // Each set bit overrides the passed argument with the source's value. For example, mask 5
        // (bits 1 and 4) keeps the source start and handlesCrossed but uses the passed end, and
        // mask 0 uses all passed values.
        if ((mask & 1) != 0) {
            start = source.start;
        }

        if ((mask & 2) != 0) {
            end = source.end;
        }

        if ((mask & 4) != 0) {
            handlesCrossed = source.handlesCrossed;
        }

        return new Selection2(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Selection2)) {
            return false;
        }

        Selection2 selection = (Selection2) other;
        // Intrinsics.areEqual is null-safe, so two null anchors compare equal.
        if (!Intrinsics.areEqual(this.start, selection.start)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.end, selection.end)) {
            return false;
        }

        return this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Computed as (start*31 + end)*31 + the flag's hash, covering the same three fields equals
        // compares.
        int hash = this.start.hashCode();
        hash = (hash * 31 + this.end.hashCode()) * 31;
        hash += Boolean.hashCode(this.handlesCrossed);
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Selection(start=").append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", handlesCrossed=");
        // The flag and the closing ')' are passed to EnumLabels.appendBoolean, whose result
        // becomes the returned string.
        return EnumLabels.appendBoolean(builder, this.handlesCrossed, ')');
    }
}
