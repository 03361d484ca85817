package unnamed;

/**
 * Supplies the height of the scroll view that holds an auto-sizing text view.
 */
public interface ScrollViewListener {
    int getScrollViewHeight();
}
