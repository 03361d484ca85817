package unnamed;

/**
 * The history widget's content before Android 12 (the plain history receiver there).
 * GUESS: what sets it apart from HistoryProvider is not in the tree; it shows the plain variant 0.
 */
public final class LegacyHistoryProvider extends HistoryProvider {
    public LegacyHistoryProvider() {
        super((byte) 0);
    }
}
