package unnamed;

/**
 * The text of a dictionary entry part (a meaning or its translation), as read from the "text" key.
 */
public final class DictionaryText {
    public String text;
}
