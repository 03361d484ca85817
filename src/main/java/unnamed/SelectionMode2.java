/*
 * Three text states: nothing active, a cursor, or a selection.
 */
package unnamed;

public enum SelectionMode2 {
    None,
    Cursor,
    Selection;
}
