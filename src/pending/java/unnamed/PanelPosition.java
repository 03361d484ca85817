package unnamed;

public enum PanelPosition {
    ABOVE_DICT,
    BOTTOM
}
