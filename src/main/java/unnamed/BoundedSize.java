/*
 * Binds BoundedBase to a concrete type and passes min, max and listener through unchanged.
 */
package unnamed;

public final class BoundedSize extends BoundedBase {

	public BoundedSize(int min, int max, AdPresenter listener) {
		super(min, max, listener);
	}
}
