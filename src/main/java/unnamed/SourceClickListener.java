package unnamed;

/**
 * Told when one word of a related-words view is tapped; the word is the tapped view's text.
 */
public interface SourceClickListener {
    void onSourceClick(CharSequence word);
}
