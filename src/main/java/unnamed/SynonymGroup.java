/*
 * Holds the three word lists of one dictionary result and compares groups by value. equals and
 * hashCode both cover all three lists and accept null ones, so groups with equal lists are equal
 * and hash alike.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The word lists of a dictionary result's last sections: synonyms, antonyms and related words,
 * each a list of strings.
 */
public final class SynonymGroup {
    public final List synonyms;
    public final List antonyms;
    public final List related;

    public SynonymGroup(List synonyms, List antonyms, List related) {
        this.synonyms = synonyms;
        this.antonyms = antonyms;
        this.related = related;
    }

    public final List getSynonyms() {
        return this.synonyms;
    }

    public final List getAntonyms() {
        return this.antonyms;
    }

    public final List getRelated() {
        return this.related;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SynonymGroup)) {
            return false;
        }
        SynonymGroup group = (SynonymGroup) other;
        return Intrinsics.areEqual(this.synonyms, group.synonyms) && Intrinsics.areEqual(this.antonyms, group.antonyms)
                && Intrinsics.areEqual(this.related, group.related);
    }

    @Override
    public final int hashCode() {
        // A null list counts as 0. For example, list hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3
        // = 1026.
        int hash = this.synonyms == null ? 0 : this.synonyms.hashCode();
        hash = hash * 31 + (this.antonyms == null ? 0 : this.antonyms.hashCode());
        return hash * 31 + (this.related == null ? 0 : this.related.hashCode());
    }
}
