package unnamed;

import unnamed.statesrc.BaseStateHolder;

/**
 * Adds nothing to BaseStateHolder. The source is passed on unchanged.
 */
public final class StateHolderWrapper extends BaseStateHolder {
    public StateHolderWrapper(StateSource source) {
        super(source);
    }
}
