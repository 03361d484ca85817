package unnamed.arouter;

import unnamed.Event;

/**
 * Named only by ActionRouter kind 0, which nothing builds: the receiver it hands each event to; the
 * call it makes, no body known (not the package's EventSink, a shared flow).
 */
public interface EventSink {
    void sendEvent(Event event);
}
