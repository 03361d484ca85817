package unnamed;

/**
 * One item of the dictionary result list: its view type, and whether it is drawn as a separate
 * row.
 */
public abstract class ListItemBase {
    public final int viewType;
    public boolean separator;

    public ListItemBase(int viewType) {
        this.viewType = viewType;
    }
}
