package unnamed;

/**
 * Fills the space the parent gives.
 */
public final class AlignStart extends AlignBase {
    public static final AlignStart INSTANCE = new AlignStart();

    private AlignStart() {
    }

    @Override
    public final String toString() {
        return "AlignStart";
    }
}
