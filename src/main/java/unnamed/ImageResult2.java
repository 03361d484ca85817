package unnamed;

/**
 * Outcome of loading an image: a bitmap, a drawable or a url that failed.
 */
public interface ImageResult2 {
}
