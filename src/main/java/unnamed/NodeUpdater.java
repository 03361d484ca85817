package unnamed;

/**
 * Checks that inlined text layout code runs before it computes with a text size.
 */
public final class NodeUpdater {

    private NodeUpdater() {
    }

    /**
     * A packed TextUnit must have a type (sp or em) before it is scaled; the unspecified unit has
     * none and is refused.
     */
    public static void validateTextUnit(long textUnit) {
        if ((textUnit & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
