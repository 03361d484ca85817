package unnamed;

/**
 * The text form of a pointer id, as pointer changes print it.
 */
public final class PointerIdText {
    private PointerIdText() {
    }

    public static String format(long id) {
        return "PointerId(value=" + id + ")";
    }
}
