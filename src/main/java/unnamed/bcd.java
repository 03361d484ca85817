package unnamed;

/**
 * Store kept up to date by events (Add / Remove, see Event2) and replayed as Add events.
 */
public interface bcd {

    void clear();

    /** Hands an Add event for every stored value to the action. */
    void h(h1 action);

    /** Applies one event (an Event2). */
    void save(Object event);
}
