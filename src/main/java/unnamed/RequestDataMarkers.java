package unnamed;

/**
 * Marker values for the data of an image request.
 */
public final class RequestDataMarkers {
    // The data of a request that has nothing to load.
    public static final Object NULL_DATA = new Object();

    private RequestDataMarkers() {
    }
}
