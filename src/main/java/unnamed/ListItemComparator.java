package unnamed;

/**
 * Tells a list's update whether two rows stand for the same item and whether they show the same
 * contents.
 */
public interface ListItemComparator {
    boolean contentsMatch(ListItem first, ListItem second);

    boolean itemsMatch(ListItem first, ListItem second);
}
