package unnamed;

/**
 * The result of an image load through the interceptor chain, with the request that produced it.
 */
public final class ImageResult {
    public final ChainRequest request;

    public ImageResult(ChainRequest request) {
        this.request = request;
    }
}
