package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A usage group of a dictionary result: its title, a definition line, the source it comes from,
 * and a label shown as a link. Picking the link reports the label (DispatchAdapter kind 15).
 */
public final class EntryGroup {
    public final String title;
    public final String definition;
    public final String source;
    public final String label;

    public EntryGroup(String title, String definition, String source, String label) {
        this.title = title;
        this.definition = definition;
        this.source = source;
        this.label = label;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDefinition() {
        return this.definition;
    }

    public final String getSource() {
        return this.source;
    }

    /** The link text is the label itself. */
    public final String getLink() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryGroup)) {
            return false;
        }
        EntryGroup group = (EntryGroup) other;
        return Intrinsics.areEqual(this.title, group.title) && Intrinsics.areEqual(this.definition, group.definition)
                && Intrinsics.areEqual(this.source, group.source) && Intrinsics.areEqual(this.label, group.label);
    }

    @Override
    public final int hashCode() {
        int hash = this.title == null ? 0 : this.title.hashCode();
        hash = hash * 31 + (this.definition == null ? 0 : this.definition.hashCode());
        hash = hash * 31 + (this.source == null ? 0 : this.source.hashCode());
        return hash * 31 + (this.label == null ? 0 : this.label.hashCode());
    }
}
