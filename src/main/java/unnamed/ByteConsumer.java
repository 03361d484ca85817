package unnamed;

/**
 * An event for a set of listeners: invoke is called once with each listener.
 */
public interface ByteConsumer {

    void invoke(Object listener);
}
