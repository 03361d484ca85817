/*
 * Builds a lookup table from each Lifecycle.Event ordinal to a case number: ON_START 1, ON_STOP 2,
 * ON_RESUME 3, ON_PAUSE 4, and 0 for every other event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEventType;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each store is guarded, so a constant absent from the Lifecycle library at run time
        // leaves its slot 0 and class setup still completes.
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEventType = ordinals;
    }
}
