package unnamed;

/**
 * The response of a call, handed to ResultCallback5 with its transport.
 */
public interface CallResponse {
}
