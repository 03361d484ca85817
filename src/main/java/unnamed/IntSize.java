/*
 * An immutable pair of integer width and height, fixed at construction.
 */
package unnamed;

public final class IntSize {

    public final int width;
    public final int height;

    public IntSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
