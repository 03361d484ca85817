package unnamed;

/**
 * One entry of PlaylistState.itemsState, built by PlaylistState.updateItems from a dialogue entry:
 * its id, its group, its label (the entry's title) and the icon chosen for it. indexOfItem finds
 * an entry by id. The group is kept as given (its type is not known from the callers).
 */
public final class ItemOption {
    public final int id;
    public final Object group;
    public final String label;
    public final OptionIcon icon;

    public ItemOption(int id, Object group, String label, OptionIcon icon) {
        this.id = id;
        this.group = group;
        this.label = label;
        this.icon = icon;
    }
}
