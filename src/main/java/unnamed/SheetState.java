/*
 * Two constants; declaration order gives OPEN ordinal 0 and CLOSED ordinal 1.
 */
package unnamed;

public enum SheetState {
    OPEN,
    CLOSED
}
