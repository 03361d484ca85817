package unnamed;

/**
 * An item of a list whose identity is its id: isSameItem tells whether two items stand for the
 * same entry even when their content differs.
 */
public interface ItemKey2 {
    String getId();

    boolean isSameItem(ItemKey2 item);
}
