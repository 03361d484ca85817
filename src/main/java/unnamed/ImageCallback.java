package unnamed;

/**
 * Receives the outcome of an image request: the request with its bitmap set, or the error.
 * immediate is true when the bitmap was at hand without a network round trip.
 */
public interface ImageCallback {
    void onResponse(ImageRequest request, boolean immediate);

    void onError(RequestError error);
}
