package unnamed;

import java.util.Objects;

/**
 * An examples lookup for a text in one language: source tells which screen asked (the
 * controller's flags), and langPair is the text's language, the one the support check takes.
 */
public final class ExampleQuery {
    public final byte source;
    public final String text;
    public final String langPair;
    public final boolean offline;

    public ExampleQuery(byte source, String text, String sourceLang, boolean offline) {
        this.source = source;
        this.text = text;
        this.langPair = sourceLang;
        this.offline = offline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExampleQuery)) {
            return false;
        }
        ExampleQuery query = (ExampleQuery) other;
        return this.source == query.source && this.offline == query.offline && Objects.equals(this.text, query.text) && Objects.equals(this.langPair, query.langPair);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.source, this.text, this.langPair, this.offline);
    }
}
