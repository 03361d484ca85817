package unnamed;

import java.util.Comparator;

/**
 * Orders the diagonals of WarnLogger.calculateDiff by their old-list position (kind 16,
 * WarnLogger.DIAGONAL_COMPARATOR).
 */
final class bo1 implements Comparator {
    private final byte kind;

    bo1(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 16) {
            throw new IllegalStateException("Unknown kind: " + kind);
        }
        return ((hv3) first).a - ((hv3) second).a;
    }
}
