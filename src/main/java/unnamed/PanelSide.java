package unnamed;

/**
 * Which side panel a view is moved into (SuspendTask kind 1): ordinal 0 the left panel, 1 the
 * right. The constant names are not known from the tree.
 */
public enum PanelSide {
    LEFT,
    RIGHT
}
