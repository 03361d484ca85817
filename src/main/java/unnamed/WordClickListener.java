package unnamed;

/**
 * Told when a word link in the dictionary result text is clicked: the word, whether it was a long
 * click, and the section it belongs to.
 */
public interface WordClickListener {
    void onWordClick(String word, boolean longClick, WordKind section);
}
