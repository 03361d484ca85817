package unnamed;

/**
 * A suggestion panel status whose result is the suggestion list itself (TaggedSuspendLambda kind
 * 0): empty, one item, or the list keyed by the query.
 */
public final class PopularState implements AuthState {
    public static final PopularState INSTANCE = new PopularState();

    private PopularState() {
    }
}
