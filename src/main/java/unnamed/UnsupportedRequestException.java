package unnamed;

/**
 * Thrown by a NamedRequestExecutor for a request name it does not know, so a wrapper can hand the
 * request on to the next executor.
 */
public class UnsupportedRequestException extends RuntimeException {
}
