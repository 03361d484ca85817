/*
 * A single-method callback that receives an integer index and the element paired with it.
 */
package unnamed;

public interface IndexedCallback {
    void onIndexed(int index, Object element);
}
