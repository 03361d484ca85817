package unnamed;

/**
 * Which of the theme's accent slots an item's icon takes, read from a style attribute; NONE keeps
 * the icon plain.
 */
public enum ItemIcon {
    NONE(0),
    PRIMARY(1),
    SECONDARY(2),
    TERTIARY(3);

    /** The slot's number as the style attribute gives it; item hash codes add it. */
    public final int value;

    ItemIcon(int value) {
        this.value = value;
    }
}
