package unnamed;

/**
 * An event of the network monitor's state machine: a network's capabilities, link properties or
 * blocked status changed. (NetworkEvent is a different class under the same name.)
 */
public interface NetworkChangeEvent {
}
