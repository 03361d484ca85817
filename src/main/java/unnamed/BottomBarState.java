package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The main screen's bottom navigation bar state, one per activity: whether the bar is shown. The
 * translation fragment follows it while its view is started.
 */
public final class BottomBarState {
    public final MutableStateFlow<Boolean> visible = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    /** R8 name. */
    public final MutableStateFlow<Boolean> b = visible;
}
