/*
 * Three enum constants: Cursor, SelectionStart and SelectionEnd.
 */
package unnamed;

public enum SelectionBound {
    Cursor, SelectionStart, SelectionEnd
}
