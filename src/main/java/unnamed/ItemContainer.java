package unnamed;

/**
 * The model of a list item (ListItemModel.model); items compare it with equals and hashCode only.
 */
public interface ItemContainer {
}
