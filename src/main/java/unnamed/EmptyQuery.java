package unnamed;

/**
 * The query state with no query typed: the only one for which SuggestsStateFunction classifies
 * the suggests context.
 */
public final class EmptyQuery implements QueryState {
    public static final EmptyQuery INSTANCE = new EmptyQuery();

    private EmptyQuery() {
    }
}
