package unnamed;

/**
 * Sizes of the app's text fields (the theme's text field dimensions): the minimum height of the
 * field container and the horizontal padding of its content, both in dp.
 */
public interface gv7 {
    /** The minimum height of the field container, in dp. */
    float getLargeSize();

    /** The horizontal padding of the field's content, in dp. */
    float getSmallSize();

    /** The minimum height of the field container, in dp. */
    default float m() {
        return getLargeSize();
    }

    /** The horizontal padding of the field's content, in dp. */
    default float j() {
        return getSmallSize();
    }
}
