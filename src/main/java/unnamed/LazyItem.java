package unnamed;

/**
 * A measured item of a lazy layout, as its measuring and placing read it.
 */
public interface LazyItem {
    int getPlaceablesCount();

    /** The main axis size plus spacing. */
    int getOffset();

    int getSpanSize();

    Object getParentData(int index);

    long getReservedSpace();

    boolean isAnimated();

    void finish();

    int getIndex();

    Object getKey();

    /** The packed position of the placeable at index. */
    long getPosition(int index);

    int getLane();

    void position(int mainAxis, int crossAxis, int layoutWidth, int layoutHeight);
}
