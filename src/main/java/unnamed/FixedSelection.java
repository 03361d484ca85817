package unnamed;

/**
 * The item-list event of a click on a label whose choice is fixed, whatever its position
 * (SetStateAction).
 */
public final class FixedSelection implements Selection {
    public static final FixedSelection INSTANCE = new FixedSelection();

    private FixedSelection() {
    }
}
