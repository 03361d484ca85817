package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Kotlin's MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) for Java callers.
 */
public final class SharedFlows {
    private SharedFlows() {
    }

    /**
     * defaults is the mask of the arguments left at their default: 1 the replay (0), 2 the extra buffer capacity
     * (0), 4 the overflow policy (suspend).
     */
    public static MutableSharedFlow mutableSharedFlow(int replay, int extraBufferCapacity, int defaults) {
        return SharedFlowKt.MutableSharedFlow((defaults & 1) != 0 ? 0 : replay, (defaults & 2) != 0 ? 0 : extraBufferCapacity,
                BufferOverflow.SUSPEND);
    }

    /**
     * The same flow under the name other callers use.
     */
    public static MutableSharedFlow create(int replay, int extraBufferCapacity, int defaults) {
        return mutableSharedFlow(replay, extraBufferCapacity, defaults);
    }
}
