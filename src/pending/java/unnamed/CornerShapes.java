package unnamed;

public final class CornerShapes {
    public static final FixedCorner ZeroCornerSize = new FixedCorner(0.0f);
    public final CornerValue topLeft;
    public final CornerValue topRight;
    public final CornerValue bottomRight;
    public final CornerValue bottomLeft;

    public CornerShapes(CornerValue topLeft, CornerValue bottomLeft, CornerValue topRight, CornerValue bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
}
