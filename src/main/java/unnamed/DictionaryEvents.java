package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The state of the records store as a flow; the collection search runs again when it changes.
 */
public final class DictionaryEvents {
    public final MutableStateFlow stateFlow;

    public DictionaryEvents(MutableStateFlow stateFlow) {
        this.stateFlow = stateFlow;
    }
}
