// Stand-in for the ads SDK's sender of a named event or tracking URL with its parameters (what EventDispatchTask runs on an executor); the SDK's senders implement it.
package unnamed;

import java.util.Map;

public interface TrackingEventSink {
    void dispatch(String eventName, Map params);
}
