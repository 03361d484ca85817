package unnamed;

/**
 * An item that can say whether it is currently selected.
 */
public interface Selectable {
    boolean isSelected();
}
