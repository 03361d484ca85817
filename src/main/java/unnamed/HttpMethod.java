package unnamed;

/**
 * The HTTP method a request is sent with.
 */
public enum HttpMethod {
    POST
}
