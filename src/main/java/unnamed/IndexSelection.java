package unnamed;

/**
 * The item-list event of a click on the label at index (SetStateAction).
 */
public final class IndexSelection implements Selection {
    public final int index;

    public IndexSelection(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof IndexSelection && ((IndexSelection) other).index == index;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public String toString() {
        return "IndexSelection(index=" + index + ")";
    }
}
