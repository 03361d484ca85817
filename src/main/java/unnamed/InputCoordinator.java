package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Ties the translate input's controller to the screen (ScreenComponent2's routeSwitch, SwitchingProvider2
 * kind 20), which DelegatingProvider kind 0 hands to HeaderViewModel. Its builder also reads the text
 * state (DependencyFactory2 kind 7) and the scope's search source (no binding): they are kept as their
 * bindings and not asked. GUESS: what it coordinates is not in the tree; it keeps its inputs.
 */
public final class InputCoordinator {
    public final ValueProvider4 textState;
    public final ValueProvider4 searchSource;
    public final TranslationInputController controller;
    public final LifecycleOwner owner;

    public InputCoordinator(ValueProvider4 textState, ValueProvider4 searchSource, TranslationInputController controller,
            LifecycleOwner owner) {
        this.textState = textState;
        this.searchSource = searchSource;
        this.controller = controller;
        this.owner = owner;
    }
}
