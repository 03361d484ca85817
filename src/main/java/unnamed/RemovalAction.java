/*
 * Four removal choices: none, or removal from favorites, history or C3PO.
 */
package unnamed;

public enum RemovalAction {
    NONE,
    REMOVE_FROM_FAVORITES,
    REMOVE_FROM_HISTORY,
    REMOVE_FROM_C3PO
}
