/*
 * Narrows Provider2 to a no-argument get returning an untyped value.
 */
package unnamed;

public interface ValueProvider4 extends Provider2 {
	Object get();
}
