package unnamed;

/**
 * The last keyboard report that the translate input presenter judges tips by (TranslationUiEffectsHandler
 * stores it as InputMethodState when the keyboard shows): the default input method's id (label; matched
 * against the threshold keys), the keyboard height ratio (score) and the keyboard app's version (scoreText;
 * its first number is compared against the thresholds). Equal reports are not handled twice.
 */
public class InputResult {
    public final String label;
    public final float score;
    public final String scoreText;

    public InputResult(String label, float score, String scoreText) {
        this.label = label;
        this.score = score;
        this.scoreText = scoreText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputResult)) {
            return false;
        }
        InputResult that = (InputResult) other;
        return java.util.Objects.equals(label, that.label) && Float.compare(score, that.score) == 0
                && java.util.Objects.equals(scoreText, that.scoreText);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, score, scoreText);
    }
}
