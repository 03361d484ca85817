package unnamed;

/**
 * A diagonal of matching items found by WarnLogger.calculateDiff: size items from old position a
 * and new position b on.
 */
final class hv3 {
    final int a;
    final int b;
    final int c;

    hv3(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
