package unnamed;

/**
 * Takes a StateCallback as its observer, and reset() clears its state.
 */
public interface StateListener {
    void setObserver(StateCallback callback);

    void reset();

    /** A promo row of the results list was clicked; listeners that show no promo ignore it. */
    default void onPromoClicked(ResultItem item) {
    }

    /** Rows of the results list were revealed or removed (a "show more" click); listeners that keep no row state ignore it. */
    default void onDataChanged() {
    }
}
