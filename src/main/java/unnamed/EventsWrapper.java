package unnamed;

/** Marks a wrapper around an EventsDelegate (DelegatingWrapper2). */
public interface EventsWrapper {
}
