package unnamed;

import java.util.Map;

/**
 * Sends one named event with its parameters to a sink (a TrackingEventSink) on an executor
 * (MultiModeTask's mode 11: RequestHelper's ad event and ResourceHolder3's tracking URLs).
 */
public final class EventDispatchTask implements Runnable {
    public final String eventName;
    public final Object sink;
    public final Map params;

    public EventDispatchTask(String eventName, Object sink, Map params) {
        this.eventName = eventName;
        this.sink = sink;
        this.params = params;
    }

    @Override
    public final void run() {
        // An empty event name is skipped. A null name would throw NullPointerException.
        if (this.eventName.length() > 0) {
            ((TrackingEventSink) this.sink).dispatch(this.eventName, this.params);
        }
    }
}
