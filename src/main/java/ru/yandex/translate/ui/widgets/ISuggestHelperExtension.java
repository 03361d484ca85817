package ru.yandex.translate.ui.widgets;

/**
 * Puts suggest words into a YaEditTextSwipe. Each call returns the text that results from the
 * insert or append.
 */
public interface ISuggestHelperExtension {
    /**
     * Insert suggest word as a single word.
     *
     * @param word         suggest word.
     * @param triggerIndex if >= 0 the word is appended (with a leading space when 1),
     *                     if < 0 the word replaces that many characters at the end of the text.
     * @return text in the YaEditTextSwipe after the insert.
     */
    String insertSuggestion(String word, int triggerIndex);

    /**
     * Append suggest word as a single word.
     *
     * @param word suggest word.
     * @return text in the YaEditTextSwipe after the append.
     */
    String appendSuggestion(String word);

}
