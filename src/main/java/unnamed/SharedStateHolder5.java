/*
 * Holds one DensityUtils2 instance, created with the holder and never replaced.
 */
package unnamed;

public final class SharedStateHolder5 {
	public final DensityUtils2 store = new DensityUtils2();
}
