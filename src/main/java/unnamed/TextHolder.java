/*
 * Keeps one string, fixed at construction, and returns it unchanged through getText.
 */
package unnamed;

/**
 * сущность для хранения текста
 */
public final class TextHolder {

    public final String text;

    public TextHolder(final String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

}
