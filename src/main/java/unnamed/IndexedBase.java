/*
 * Base for objects that carry one integer index, set once at construction and never changed.
 */
package unnamed;

public abstract class IndexedBase {

    public final int index;

    public IndexedBase(int index) {
        this.index = index;
    }
}
