package unnamed;

/**
 * The chain an {@link HttpInterceptor} works on.
 */
public interface HttpChain {
}
