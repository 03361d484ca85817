package unnamed;

/** Told when a scroll reaches the top or bottom limit of a collapsing header. */
public interface ScrollLimitListener {
    void onScrollLimit(int headerHeight, int minHeight, int maxHeight, boolean topLimit);
}
