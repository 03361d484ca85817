package unnamed;

/**
 * Asks the collection screens to load their collections again.
 */
public final class ReloadEvent {
    public static final ReloadEvent INSTANCE = new ReloadEvent();

    private ReloadEvent() {
    }
}
