package unnamed;

/**
 * Helpers for rotations given in degrees.
 */
public final class RotationUtils {

    private RotationUtils() {
    }

    /**
     * True for a whole number of half turns (0, 180, ...), where width and height keep their
     * places; false for 90 and 270.
     */
    public static boolean isHalfTurn(int degrees) {
        return degrees % 180 == 0;
    }
}
