package unnamed;

/**
 * An event of the client; ResponseReceived is one kind.
 */
public interface ClientEvent extends Event {
}
