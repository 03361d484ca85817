package unnamed.statesrc;

import unnamed.StateSource;

/**
 * Base of the holders built on one state source (StateHolderWrapper). Not the view-model
 * unnamed.BaseStateHolder.
 */
public abstract class BaseStateHolder {
    public final StateSource source;

    public BaseStateHolder(StateSource source) {
        this.source = source;
    }
}
