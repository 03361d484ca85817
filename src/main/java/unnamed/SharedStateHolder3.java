/*
 * Holder that creates and owns one DensityUtils2 per instance.
 */
package unnamed;

public final class SharedStateHolder3 {
    public final DensityUtils2 state = new DensityUtils2();

    public SharedStateHolder3() {
    }
}
