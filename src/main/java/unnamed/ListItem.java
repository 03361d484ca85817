package unnamed;

/**
 * Marks an item that a list adapter shows in one row.
 */
public interface ListItem {
}
