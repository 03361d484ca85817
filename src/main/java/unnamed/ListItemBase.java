package unnamed;

/**
 * One item of the dictionary result list: its view type, and whether it is drawn as a separate
 * row.
 */
public abstract class ListItemBase implements ListItem {
    public final int viewType;
    public boolean separator;
    /** Block number of a definition header: the index of its entry among those shown. */
    public int index;

    public ListItemBase(int viewType) {
        this.viewType = viewType;
    }
}
