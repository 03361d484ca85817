/*
 * A single-method callback that receives each ChangeEvent passed to it.
 */
package unnamed;

public interface ChangeListener {
	void onChange(ChangeEvent change);
}
