package unnamed;

/**
 * Where ChatSessionController records a frame's event with its duration. The members it uses.
 */
public interface EventRegistry {
    long getTimestamp();

    void add(EventInfo event);

    void update(long timestamp, Object period);
}
