package unnamed;

/**
 * An event for the listeners of a player: invoke is called once with each listener (the same
 * shape as ByteConsumer).
 */
public interface Consumer2 {
    void invoke(Object listener);
}
