package unnamed;

/**
 * A snake found by the diff search in WarnLogger.calculateDiff: from (a, b) to (c, d) in old and
 * new positions; e marks one found by the backward search.
 */
final class lv3 {
    int a;
    int b;
    int c;
    int d;
    boolean e;

    /** The length of the snake's diagonal part: the smaller of its x and y spans. */
    int a() {
        return Math.min(c - a, d - b);
    }
}
