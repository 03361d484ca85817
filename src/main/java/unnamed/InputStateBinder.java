package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the translate input presenter to the shared state for a lifecycle owner (binding 16 of the
 * three-input factory).
 */
public final class InputStateBinder {
    public final TranslateInputPresenter presenter;
    public final SharedStateHolder2 state;
    public final LifecycleOwner owner;

    public InputStateBinder(TranslateInputPresenter presenter, SharedStateHolder2 state, LifecycleOwner owner) {
        this.presenter = presenter;
        this.state = state;
        this.owner = owner;
    }
}
