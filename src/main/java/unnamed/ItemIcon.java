package unnamed;

/**
 * Which of the theme's accent slots an item's icon takes, read from a style attribute; NONE keeps
 * the icon plain.
 */
public enum ItemIcon {
    NONE,
    PRIMARY,
    SECONDARY,
    TERTIARY
}
