package unnamed;

/**
 * Provides an {@link ImageData} object.
 */
public interface DataProvider {
    /**
     * Each call asks the implementation for its ImageData. Whether the same object comes back each
     * time is up to the implementation.
     */
    ImageData getData();
}
