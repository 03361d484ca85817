/*
 * An enum with exactly two constants, FROM and TO, with ordinals 0 and 1.
 */
package unnamed;

public enum Direction {
    FROM,
    TO;

    Direction() {}
}
