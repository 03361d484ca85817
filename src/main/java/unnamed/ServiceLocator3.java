package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Static helpers shared across screens.
 */
public final class ServiceLocator3 {
    private ServiceLocator3() {
    }

    /**
     * Starts the intent from the given context; callers outside an activity add
     * FLAG_ACTIVITY_NEW_TASK themselves.
     */
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * The flow with a buffer of capacity (-1 conflates: a slow collector sees only the latest
     * value). defaultsMask is the default-argument mask of the call: bit 2 set means the overflow
     * policy keeps its default, suspending the sender when the buffer is full.
     */
    public static kotlinx.coroutines.flow.Flow buffer(kotlinx.coroutines.flow.Flow flow, int capacity, int defaultsMask) {
        return kotlinx.coroutines.flow.FlowKt.buffer(flow, capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }
}
