package unnamed;

import java.util.Objects;

/**
 * A language detection of a sentence: the cleaned sentence, the hint of the languages it is likely
 * in as "source,target" (for example "ru,en") and whether the offline detector answers it. Equal
 * queries may reuse a finished result.
 */
public final class SentenceQuery {
    public final String text;
    public final String hint;
    public final boolean offline;

    public SentenceQuery(String text, String hint, boolean offline) {
        this.text = text;
        this.hint = hint;
        this.offline = offline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SentenceQuery)) {
            return false;
        }
        SentenceQuery query = (SentenceQuery) other;
        return this.offline == query.offline && Objects.equals(this.text, query.text) && Objects.equals(this.hint, query.hint);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.text, this.hint, this.offline);
    }
}
