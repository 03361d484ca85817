package unnamed;

/**
 * The four corner radii of a shape, each an expression (CornersCodec reads and writes them under
 * "bottom-left", "bottom-right", "top-left" and "top-right").
 */
public final class Corners {
    public final Expression bottomLeft;
    public final Expression bottomRight;
    public final Expression topLeft;
    public final Expression topRight;

    public Corners(Expression bottomLeft, Expression bottomRight, Expression topLeft, Expression topRight) {
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topLeft = topLeft;
        this.topRight = topRight;
    }
}
