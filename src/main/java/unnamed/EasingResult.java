package unnamed;

/**
 * A point of a sampled curve: its value and its slope there.
 */
public final class EasingResult {
    public final float value;
    public final float slope;

    public EasingResult(float value, float slope) {
        this.value = value;
        this.slope = slope;
    }
}
