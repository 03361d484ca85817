package unnamed;

/**
 * Listens to a StoriesProgressView; the view only stores it.
 */
public interface StoriesListener {
}
