package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The language settings of the app: the current language pair (an ActionParams) as a state flow,
 * the settings store it is kept in, the "define language" switch state and the model the
 * language lists come from.
 */
public final class ModelHolder3 {
    public final StateFlow stateFlow;
    public final StateFlow state;
    public final Object settings;
    public final MutableStateFlow defineLangState;
    public final Object model;

    public ModelHolder3(StateFlow stateFlow, Object settings, MutableStateFlow defineLangState, Object model) {
        this.stateFlow = stateFlow;
        this.state = stateFlow;
        this.settings = settings;
        this.defineLangState = defineLangState;
        this.model = model;
    }
}
