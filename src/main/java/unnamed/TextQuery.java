package unnamed;

/**
 * The query SuggestViewModel.start begins with when it is given text (an empty or missing text
 * starts a camera or command query instead).
 */
public final class TextQuery {
    public final String text;

    public TextQuery(String text) {
        this.text = text;
    }
}
