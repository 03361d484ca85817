package unnamed;

/**
 * Holds a size range (min to max) and the listener told about it.
 */
public abstract class BoundedBase {
    public final int min;
    public final int max;
    public final AdPresenter listener;

    public BoundedBase(int min, int max, AdPresenter listener) {
        this.min = min;
        this.max = max;
        this.listener = listener;
    }
}
