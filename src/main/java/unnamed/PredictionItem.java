package unnamed;

/**
 * One input prediction: the predicted text and what to show beside it (the "src" and "dst" of a
 * predictions response; a local prediction gives the same string for both).
 */
public final class PredictionItem {
    public final String text;
    public final String details;

    public PredictionItem(String text, String details) {
        this.text = text;
        this.details = details;
    }
}
