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
}
