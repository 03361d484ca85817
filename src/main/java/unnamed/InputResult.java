package unnamed;

/**
 * The last result that the translate input presenter judges tips by: a predicted label, its
 * score, and the score as text (whose first number is compared against the label thresholds).
 */
public final class InputResult {
    public final String label;
    public final float score;
    public final String scoreText;

    public InputResult(String label, float score, String scoreText) {
        this.label = label;
        this.score = score;
        this.scoreText = scoreText;
    }
}
