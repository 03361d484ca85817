package unnamed;

/**
 * A range of the diff search in WarnLogger.calculateDiff: old-list positions [a, b) against
 * new-list positions [c, d).
 */
final class kv3 {
    int a;
    int b;
    int c;
    int d;

    /** The size of the new-list part, d - c. */
    int a() {
        return d - c;
    }

    /** The size of the old-list part, b - a. */
    int b() {
        return b - a;
    }
}
