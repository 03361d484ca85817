package unnamed;

/**
 * One item of a grid, pointing at the child view it lays out by its index in the container.
 */
public final class FlexItemRef {
    public final int index;

    public FlexItemRef(int index) {
        this.index = index;
    }
}
