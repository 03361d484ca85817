package unnamed;

/**
 * Listener of a suggest view (MtUiSuggestView keeps the one set with setListener); the translate
 * input controller registers itself.
 */
public interface SuggestListener {
}
