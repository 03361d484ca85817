package unnamed;

public interface NestedScroller {

    /**
     * Spacing defaults to zero unless an implementation overrides it.
     */
    public default float getSpacing() {
        return 0.0f;
    }

    void dispatchScroll(int fling, ArrangeScope w, int[] consume, int[] l);
}
