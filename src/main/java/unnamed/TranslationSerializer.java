package unnamed;

/**
 * Puts a translation's text on the clipboard.
 */
public interface TranslationSerializer {
    void copy(String text);
}
