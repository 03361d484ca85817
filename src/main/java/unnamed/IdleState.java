package unnamed;

/**
 * The idle state: nothing is loading or shown yet. It carries no data, so one shared instance
 * serves every use.
 */
public final class IdleState implements OcrState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle";
    }
}
