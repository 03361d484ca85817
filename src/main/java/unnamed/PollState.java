package unnamed;

/**
 * The state of the current poll a PacketHandler works within.
 */
public interface PollState {
}
