/*
 * A single-method interface through which an implementation reports an int size.
 */
package unnamed;

public interface SizeProvider {
	int size();
}
