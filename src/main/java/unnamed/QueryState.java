package unnamed;

/**
 * The state SuggestsStateFunction reads as its first input (SuggestViewModel's status flow); only
 * EmptyQuery yields a suggests context. No member is used.
 */
public interface QueryState {
}
