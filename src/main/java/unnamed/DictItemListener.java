package unnamed;

/**
 * Told when a word of the dictionary list is clicked. fromTranslation is true for the words of an
 * entry and false for its synonyms.
 */
public interface DictItemListener {
    void onTextClicked(String text, boolean fromTranslation);
}
