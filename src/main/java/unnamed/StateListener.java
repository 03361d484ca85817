package unnamed;

/**
 * Takes a StateCallback as its observer, and reset() clears its state.
 */
public interface StateListener {
    void setObserver(StateCallback callback);

    void reset();
}
