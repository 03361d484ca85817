package unnamed;

/**
 * Vector path node RelativeReflectiveCurveTo (x1, y1, x2, y2). Coordinates are floats as read from the path data.
 */
public final class RelativeSmoothCubicToSegment extends exa {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public RelativeSmoothCubicToSegment(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveCurveTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ")";
    }
}
