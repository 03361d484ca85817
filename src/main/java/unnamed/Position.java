/*
 * Two constants, ABOVE_DICT and BOTTOM, with no fields or behaviour.
 */
package unnamed;

public enum Position {
    ABOVE_DICT,
    BOTTOM
}
