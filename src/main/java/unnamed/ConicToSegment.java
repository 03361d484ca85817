package unnamed;

/**
 * Vector path node ArcTo: an elliptical arc with radii rx/ry rotated by angle, to the end point
 * x/y; largeArc and sweep pick which of the four candidate arcs is drawn.
 */
public final class ConicToSegment extends exa {
    public final float rx;
    public final float ry;
    public final float angle;
    public final boolean largeArc;
    public final boolean sweep;
    public final float x;
    public final float y;

    public ConicToSegment(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y) {
        super(3);
        this.rx = rx;
        this.ry = ry;
        this.angle = angle;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return "ArcTo(rx=" + this.rx + ", ry=" + this.ry + ", angle=" + this.angle + ", largeArc=" + this.largeArc
                + ", sweep=" + this.sweep + ", x=" + this.x + ", y=" + this.y + ")";
    }
}
