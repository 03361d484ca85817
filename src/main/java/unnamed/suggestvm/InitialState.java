package unnamed.suggestvm;

import unnamed.IdleState;

/**
 * The suggest panel's first result (SuggestViewModel.resultFlow's seed): the status starts at
 * INITIAL, which the panel's result mapping (TaggedSuspendLambda kind 0) shows as IdleState.
 */
public final class InitialState {
    public static final IdleState INSTANCE = IdleState.INSTANCE;

    private InitialState() {
    }
}
