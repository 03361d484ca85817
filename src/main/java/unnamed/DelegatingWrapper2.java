/*
 * Implements EventsWrapper by holding one EventsDelegate and adds no behavior of its own.
 */
package unnamed;

public final class DelegatingWrapper2 implements EventsWrapper {
    public final EventsDelegate delegate;

    public DelegatingWrapper2(EventsDelegate eventsDelegate) {
        this.delegate = eventsDelegate;
    }
}
