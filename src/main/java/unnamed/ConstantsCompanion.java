package unnamed;

/**
 * Companion object of Constants2; it has no members of its own. The int is the compiler's
 * constructor marker and is ignored.
 */
public final class ConstantsCompanion {
    public ConstantsCompanion(int marker) {
    }
}
