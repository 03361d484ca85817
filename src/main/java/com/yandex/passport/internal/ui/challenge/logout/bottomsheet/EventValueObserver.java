/*
 * Sets a Compose boolean state to true on an ON_START event, but only while the observer is
 * enabled and the state still holds false; any other event leaves it alone, as does a true value
 * or enabled=false. The value is cast to Boolean, so a null or non-Boolean value throws.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

public final class EventValueObserver implements LifecycleEventObserver {
    public final boolean enabled;
    public final MutableState valueState;

    public EventValueObserver(boolean enabled, MutableState valueState) {
        this.enabled = enabled;
        this.valueState = valueState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START && !((Boolean) this.valueState.getValue()).booleanValue() && this.enabled) {
            this.valueState.setValue(Boolean.TRUE);
        }
    }
}
