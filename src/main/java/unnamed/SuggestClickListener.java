package unnamed;

/**
 * Told which suggestion button was clicked: its text and the id it was shown with.
 */
public interface SuggestClickListener {
    void onSuggestClick(String clickedSuggest, int requestId);
}
