package unnamed;

/**
 * The result of an image load through the interceptor chain, with the request that produced it.
 */
public final class ChainResult {
    public final ChainRequest request;

    public ChainResult(ChainRequest request) {
        this.request = request;
    }
}
