/*
 * Immutable wrapper for one float, with shared constants 0.5 and 1.
 */
package unnamed;

public final class Ratio {

    public static final Ratio HALF = new Ratio(0.5f);
    public static final Ratio ONE = new Ratio(1f);
    public final float value;

    public Ratio(float value) {
        this.value = value;
    }
}
