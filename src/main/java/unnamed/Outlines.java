package unnamed;

/**
 * Small arithmetic helpers shared by several callers.
 */
public final class Outlines {
    private Outlines() {
    }

    /**
     * Offset that centres a length of size * scale inside target: (target - size * scale) / divisor,
     * with divisor 2 for centring.
     */
    public static float centerOffset(int size, float scale, int target, float divisor) {
        return (target - size * scale) / divisor;
    }
}
