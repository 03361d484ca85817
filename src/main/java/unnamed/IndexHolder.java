/*
 * Immutable holder for one int index, fixed at construction.
 */
package unnamed;

public final class IndexHolder {
    public final int index;

    public IndexHolder(final int n) {
        this.index = n;
    }
}
