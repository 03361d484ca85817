/*
 * Lifecycle owner that starts in the CREATED state as soon as it is constructed. Both registry and
 * lifecycle point to one registry, so events sent through registry change what getLifecycle
 * reports.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder implements LifecycleOwner {
    public final byte type;
    public final LifecycleRegistry registry;
    public final LifecycleRegistry lifecycle;

    public LifecycleHolder(byte kind) {
        type = kind;
        switch (kind) {
            case 1:
                // ON_CREATE is sent right away, so any observer added later is first moved up to
                // CREATED.
                LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
                lifecycleRegistry.handleLifecycleEvent(Event.ON_CREATE);
                registry = lifecycleRegistry;
                lifecycle = lifecycleRegistry;
                return;
            default:
                LifecycleRegistry lifecycleRegistry2 = new LifecycleRegistry(this);
                lifecycleRegistry2.handleLifecycleEvent(Event.ON_CREATE);
                registry = lifecycleRegistry2;
                lifecycle = lifecycleRegistry2;
                return;
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Every type value returns the same registry that the constructor created.
        switch (type) {
            case 0:
                return lifecycle;
            default:
                return lifecycle;
        }
    }
}
