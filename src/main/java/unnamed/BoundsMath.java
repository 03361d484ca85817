package unnamed;

/**
 * Tests of packed offsets (x float bits high, y low) against bounds.
 */
public final class BoundsMath {
    private BoundsMath() {
    }

    /** Whether the point lies inside the bounds: left and top edges included, right and bottom not. */
    public static boolean contains(long point, Bounds bounds) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
        return x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom;
    }
}
