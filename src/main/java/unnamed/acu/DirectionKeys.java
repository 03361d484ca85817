package unnamed.acu;

/** Named only by AppComposeUtils.DrawSurface, which nothing calls (only its own restart): the key a handle direction is compared by; no body known. */
public final class DirectionKeys {
    private DirectionKeys() {
    }

    public static Object keyOf(int direction) {
        throw new UnsupportedOperationException("DirectionKeys.keyOf (AppComposeUtils.DrawSurface): no body known");
    }
}
