/*
 * Looks up an item by integer index; which indices are valid is left to each implementation.
 */
package unnamed;

public interface IndexedItemProvider {

    Object getItem(int index);

}
