package unnamed;

/**
 * Horizontal alignment of a div element's content. START and END follow the layout direction;
 * LEFT and RIGHT do not.
 */
public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT,
    START,
    END
}
