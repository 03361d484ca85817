package unnamed;

/**
 * The response a ResponseReceived event carries to the result channel.
 */
public interface Response {
}
