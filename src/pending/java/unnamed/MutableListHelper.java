package unnamed;

public final class MutableListHelper {
    // Swaps the list stored at the offset for a larger mutable copy when it is not mutable.
    public static BaseInterface ensureMutableList(long offset, Object target) {
        var list = (BaseInterface) UnsafeAccess.getObject(offset, target);
        if (!((ImmutableMarker) list).mutable) {
            int size = list.size();
            // Doubles the capacity, or uses 10 for an empty list. A list of 6 becomes capacity 12.
            list = list.copyWithCapacity(size == 0 ? 10 : size * 2);

            // Writes the copy back so later calls find the mutable list and skip copying.
            UnsafeAccess.putObject(offset, target, list);
        }
        return list;
    }
}
