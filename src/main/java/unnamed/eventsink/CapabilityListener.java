package unnamed.eventsink;

import unnamed.ActivityState;

/**
 * Named only by MultiEventSink kind 15, which nothing builds: a listener in CapabilityState's
 * listeners, told of each real change of the capability's lifecycle state. The member it uses.
 */
public interface CapabilityListener {
    void onStateChanged(ActivityState state);
}
