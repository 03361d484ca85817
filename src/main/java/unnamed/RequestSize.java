package unnamed;

/**
 * The size an image request is loaded at; the interceptor chain carries it from chain to chain.
 */
public final class RequestSize {
}
