package unnamed;

/**
 * The store's state before anything has been read; its index is -1, below every read version.
 */
public final class PendingState extends IndexedBase {
    public static final PendingState INSTANCE = new PendingState();

    private PendingState() {
        super(-1);
    }
}
