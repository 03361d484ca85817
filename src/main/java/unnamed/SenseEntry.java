/*
 * Holds one sense as an immutable value: three fields are set once, read through getters, and
 * compared field by field, so two senses built from equal parts are equal and hash alike.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One numbered sense of a dictionary entry: its definition, the examples shown under it, and the
 * translations listed after it.
 */
public final class SenseEntry {
    public final TextBlock2 definition;
    public final List examples;
    public final List translations;

    public SenseEntry(TextBlock2 definition, List examples, List translations) {
        this.definition = definition;
        this.examples = examples;
        this.translations = translations;
    }

    public final TextBlock2 getDefinition() {
        return this.definition;
    }

    public final List getExamples() {
        return this.examples;
    }

    public final List getTranslations() {
        return this.translations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenseEntry)) {
            return false;
        }
        SenseEntry sense = (SenseEntry) other;
        // Intrinsics.areEqual counts two nulls as equal, so any field may be null; the lists
        // compare by their own equals, which for List is element by element in order.
        return Intrinsics.areEqual(this.definition, sense.definition) && Intrinsics.areEqual(this.examples, sense.examples)
                && Intrinsics.areEqual(this.translations, sense.translations);
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31, a null field counting as 0; with every field
        // null the hash is 0.
        int hash = this.definition == null ? 0 : this.definition.hashCode();
        hash = hash * 31 + (this.examples == null ? 0 : this.examples.hashCode());
        return hash * 31 + (this.translations == null ? 0 : this.translations.hashCode());
    }
}
