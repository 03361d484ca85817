package unnamed;

/**
 * The suggestion panel's plain states. The view model's status flow starts at INITIAL and a
 * request in flight sets LOADING; the panel's result mapping (TaggedSuspendLambda kind 0) shows
 * nothing for all four. The status is read as an AuthState there, so it is one.
 */
public enum SuggestStatus implements AuthState, QueryState, RenderConfig {
    INITIAL,
    LOADING,
    CANCELLED,
    DISABLED
}
