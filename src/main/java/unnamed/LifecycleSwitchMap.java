/*
 * A switch table from Lifecycle.Event ordinals to case numbers. ON_DESTROY maps to 1 and every
 * other event stays 0.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // If the constant is missing at runtime, the NoSuchFieldError is swallowed and the table
        // stays all zero.
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = mapping;
    }
}
