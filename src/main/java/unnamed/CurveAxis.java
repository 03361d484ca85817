package unnamed;

/**
 * The axis a region's curve is sampled along. HORIZONTAL walks x across the region's width and
 * takes y from the curve; VERTICAL walks y down the region's height and takes x from the curve.
 */
public abstract class CurveAxis {
    public static final CurveAxis HORIZONTAL = new CurveAxis() {
        @Override
        public float stepLength(float width, float height) {
            return width / STEPS;
        }

        @Override
        public float pointX(int priority, int x, int y, float width, float height, float t, CurveParams curve) {
            return x + t;
        }

        @Override
        public float pointY(int priority, int x, int y, float height, float t, CurveParams curve) {
            return ShapeUtils.cubicValueAt(x + t, curve);
        }
    };

    public static final CurveAxis VERTICAL = new CurveAxis() {
        @Override
        public float stepLength(float width, float height) {
            return height / STEPS;
        }

        @Override
        public float pointX(int priority, int x, int y, float width, float height, float t, CurveParams curve) {
            return ShapeUtils.cubicValueAt(y + t, curve);
        }

        @Override
        public float pointY(int priority, int x, int y, float height, float t, CurveParams curve) {
            return y + t;
        }
    };

    /**
     * ShapeUtils.buildCurvePath samples STEPS + 1 points along the axis.
     */
    static final int STEPS = 10;

    /**
     * Distance along the axis between two samples, so that STEPS of them span the region.
     */
    public abstract float stepLength(float width, float height);

    /**
     * x of the sample at distance t along the axis from the region's origin (x, y).
     */
    public abstract float pointX(int priority, int x, int y, float width, float height, float t, CurveParams curve);

    /**
     * y of the sample at distance t along the axis from the region's origin (x, y).
     */
    public abstract float pointY(int priority, int x, int y, float height, float t, CurveParams curve);
}
