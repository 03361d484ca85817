/*
 * Interface with one method, get, that yields a ModelSource.
 */
package unnamed;

public interface ValueSupplier3{

	ModelSource get();
}
