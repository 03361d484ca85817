package unnamed;

/**
 * Told when an animated value has changed, so that whatever draws it is drawn again.
 */
public interface InvalidationListener {
    void onInvalidated();
}
