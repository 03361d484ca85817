/*
 * Declares five named progress-unit constants with no extra data.
 */
package unnamed;

public enum ProgressUnit {
    TIME,
    PERCENTAGE,
    START,
    END,
    POSITION
}
