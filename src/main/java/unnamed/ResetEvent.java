package unnamed;

/**
 * A reset event: it carries no data (SuspendActorLambda compares an event with INSTANCE,
 * TypeAdapterE.reset takes one).
 */
public final class ResetEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {
    }
}
