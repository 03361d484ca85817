package unnamed;

/**
 * Holds a source of rows; SourceWrapper6 is one. It declares no members.
 */
public interface RowSourceHolder {
}
