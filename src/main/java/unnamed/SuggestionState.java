package unnamed;

/**
 * The state of the suggestions shown on the translate home screen.
 */
public final class SuggestionState {
}
