/*
 * Singleton holder for one shared MutableStateFlow whose initial value is null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    public static final MutableStateFlow EMPTY_VALUE = StateFlowKt.MutableStateFlow(null);
}
