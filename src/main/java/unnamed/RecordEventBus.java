package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Carries record events to the legacy main screen's translate destination: the latest event is
 * kept in events until the next one replaces it.
 */
public final class RecordEventBus {
    public final MutableStateFlow events = StateFlowKt.MutableStateFlow(null);
}
