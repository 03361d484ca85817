package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One word of a dictionary entry ("text" in the data) with its two optional labels: the primary
 * one ("gen", e.g. the gender of a translation) and the secondary one ("pos", the part of speech).
 */
public final class TextBlock2 {
    public String text;
    public LabelPart gen;
    public LabelPart pos;

    public TextBlock2(String text) {
        this(text, null, null);
    }

    public TextBlock2(String text, LabelPart gen, LabelPart pos) {
        this.text = text;
        this.gen = gen;
        this.pos = pos;
    }

    public final String getText() {
        return this.text;
    }

    public final LabelPart getPrimaryLabel() {
        return this.gen;
    }

    public final LabelPart getSecondaryLabel() {
        return this.pos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextBlock2)) {
            return false;
        }
        TextBlock2 block = (TextBlock2) other;
        return Intrinsics.areEqual(this.text, block.text) && Intrinsics.areEqual(this.gen, block.gen)
                && Intrinsics.areEqual(this.pos, block.pos);
    }

    @Override
    public final int hashCode() {
        int hash = this.text == null ? 0 : this.text.hashCode();
        hash = hash * 31 + (this.gen == null ? 0 : this.gen.hashCode());
        return hash * 31 + (this.pos == null ? 0 : this.pos.hashCode());
    }
}
