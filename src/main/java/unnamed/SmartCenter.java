package unnamed;

/**
 * One "smart-center" rectangle of an ad image's smartCenterSettings: x, y, w and h as read from the
 * JSON object. As a FocusRegion it has weight 0: the JSON gives no weight.
 */
public final class SmartCenter extends FocusRegion {
    public final int w;
    public final int h;

    public SmartCenter(int x, int y, int w, int h) {
        super(x, y, w, h, 0);
        this.w = w;
        this.h = h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartCenter)) {
            return false;
        }
        SmartCenter other = (SmartCenter) obj;
        return this.x == other.x && this.y == other.y && this.w == other.w && this.h == other.h;
    }

    @Override
    public final int hashCode() {
        return ((Integer.hashCode(this.x) * 31 + Integer.hashCode(this.y)) * 31 + Integer.hashCode(this.w)) * 31 + Integer.hashCode(this.h);
    }

    @Override
    public final String toString() {
        return "SmartCenter(x=" + this.x + ", y=" + this.y + ", w=" + this.w + ", h=" + this.h + ")";
    }
}
