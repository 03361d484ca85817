package unnamed;

/**
 * Adds no state or behavior to IndexedHolder.
 */
public final class PagerHolder extends IndexedHolder {
    public PagerHolder(LazyView lazyView, int i) {
        super(lazyView, i);
    }
}
