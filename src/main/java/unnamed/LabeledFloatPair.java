/*
 * Immutable label with primary and secondary floats; the constructor takes primary before
 * secondary.
 */
package unnamed;

public final class LabeledFloatPair {
    public final String label;
    public final float secondary;
    public final float primary;

    public LabeledFloatPair(String label, float primary, float secondary) {
        this.label = label;
        this.secondary = secondary;
        this.primary = primary;
    }
}
