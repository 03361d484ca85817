package unnamed;

/**
 * Told when the scroll state of a card carousel changes (RecyclerView SCROLL_STATE_* values). A
 * listener that doesn't care about scrolling keeps the no-op.
 */
public interface ScrollListener {
    default void onScrollStateChanged(int state) {
    }
}
