/*
 * Holds a single RowCollection as its row source, fixed at construction.
 */
package unnamed;

public final class SourceWrapper6 implements RowSourceHolder {
    public final RowCollection source;

    public SourceWrapper6(RowCollection rowsCollection) {
        this.source = rowsCollection;
    }
}
