package unnamed;

/**
 * A collection of rows held by a RowSourceHolder.
 */
public interface RowCollection {
}
