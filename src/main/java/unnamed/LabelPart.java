package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A dictionary label: its code name (for example "noun") and the text shown for it (for example
 * "сущ"). Equality and hash cover both.
 */
public final class LabelPart {
    public final String name;
    public final String text;

    public LabelPart(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelPart)) {
            return false;
        }
        LabelPart that = (LabelPart) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.text, that.text);
    }

    @Override
    public final int hashCode() {
        int result = this.name == null ? 0 : this.name.hashCode();
        return result * 31 + (this.text == null ? 0 : this.text.hashCode());
    }
}
