package unnamed;

/** Argument requirements that failed. */
public final class Requirements {
    private Requirements() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The same failure under the name the layout code calls. */
    public static void illegalArgument(String message) {
        throwIllegalArgument(message);
    }
}
