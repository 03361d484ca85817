package unnamed;

/**
 * A suggestion panel status whose result is the suggestion list itself (TaggedSuspendLambda kind
 * 0): empty, one item, or the list keyed by the query.
 */
public final class SubscriptionsState implements AuthState {
    public static final SubscriptionsState INSTANCE = new SubscriptionsState();

    private SubscriptionsState() {
    }
}
