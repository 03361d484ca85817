package unnamed;

/**
 * Set on a SuggestScrollView to learn that the user started scrolling the suggestions.
 */
public interface StartScrollListener {
}
