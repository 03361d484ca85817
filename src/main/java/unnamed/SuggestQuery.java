package unnamed;

import java.util.Objects;

/**
 * A suggestion lookup for a text: how many entries to take above and below it, the text, its
 * language pair as "source,target" and whether the offline package answers it.
 */
public final class SuggestQuery {
    public final int above;
    public final int below;
    public final String text;
    public final String sourceLang;
    public final String targetLang;
    public final String langPair;
    public final boolean offline;

    public SuggestQuery(int above, int below, String text, String sourceLang, String targetLang, boolean offline) {
        this.above = above;
        this.below = below;
        this.text = text;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.langPair = sourceLang + "," + targetLang;
        this.offline = offline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestQuery)) {
            return false;
        }
        SuggestQuery query = (SuggestQuery) other;
        return this.above == query.above && this.below == query.below && this.offline == query.offline
                && Objects.equals(this.text, query.text) && Objects.equals(this.langPair, query.langPair);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.above, this.below, this.text, this.langPair, this.offline);
    }
}
