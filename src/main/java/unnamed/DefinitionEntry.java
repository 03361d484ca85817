/*
 * Holds one dictionary entry as a value: the constructor sets four final fields once, the getters
 * read them back, and equals and hashCode both compare those same four fields, so equal entries
 * always hash alike.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of a dictionary result: the headword with its labels, the label shown in brackets
 * after it, an optional suffix, and its senses.
 */
public final class DefinitionEntry {
    public final TextBlock2 header;
    public final String label;
    public final String suffix;
    public final List senses;

    public DefinitionEntry(TextBlock2 header, String label, String suffix, List senses) {
        this.header = header;
        this.label = label;
        this.suffix = suffix;
        this.senses = senses;
    }

    public final TextBlock2 getHeader() {
        return this.header;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final List getSenses() {
        return this.senses;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefinitionEntry)) {
            return false;
        }
        DefinitionEntry entry = (DefinitionEntry) other;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
        // different, so any of the four fields may be null.
        return Intrinsics.areEqual(this.header, entry.header) && Intrinsics.areEqual(this.label, entry.label)
                && Intrinsics.areEqual(this.suffix, entry.suffix) && Intrinsics.areEqual(this.senses, entry.senses);
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0. The running hash is multiplied by 31 before each next field is
        // added, so an entry whose fields are all null hashes to 0.
        int hash = this.header == null ? 0 : this.header.hashCode();
        hash = hash * 31 + (this.label == null ? 0 : this.label.hashCode());
        hash = hash * 31 + (this.suffix == null ? 0 : this.suffix.hashCode());
        return hash * 31 + (this.senses == null ? 0 : this.senses.hashCode());
    }
}
