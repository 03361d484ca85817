/*
 * Moves a point along a quarter of an ellipse as progress changes. setProgress eases progress
 * through the lookup table and caches the sine and cosine of the resulting angle. The getCurrent
 * and getPoint methods read those cached values, so setProgress must run first.
 */
package unnamed;

public final class EllipticalArcAnimator {

    public static final double[] SINE_TABLE = new double[91];
    public double cosAngle;
    public double endValue;
    public double endX;
    public double endY;
    public boolean flipped;
    public double length;
    public double offsetX;
    public double offsetY;
    public boolean reversed;
    public double scale;
    public double sinAngle;
    public double startOffset;
    public double startValue;
    public double startX;
    public double startY;
    public double[] table;
    public double radiusX;
    public double radiusY;

    /**
     * Returns the x part of the direction vector (radiusX·cos, −radiusY·sin), rescaled to length
     * and flipped when reversed.
     */
    public final double getPointX() {
        double d = this.radiusX * this.cosAngle;
        double d2 = (this.radiusY * (-1.0d)) * this.sinAngle;
        double d3 = this.length / Math.hypot(d, d2);
        return this.reversed ? (-d) * d3 : d * d3;
    }

    public final double getPointY() {
        double d = this.radiusX * this.cosAngle;
        double d2 = (this.radiusY * (-1.0d)) * this.sinAngle;
        double d3 = this.length / Math.hypot(d, d2);
        return this.reversed ? (-d2) * d3 : d2 * d3;
    }

    public final double getXAtProgress(double d) {
        double d2 = (d - this.startValue) * this.scale;
        double d3 = this.startX;
        return ((this.endX - d3) * d2) + d3;
    }

    public final double getYAtProgress(double d) {
        double d2 = (d - this.startValue) * this.scale;
        double d3 = this.startY;
        return ((this.endY - d3) * d2) + d3;
    }

    public final double getCurrentX() {
        return (this.radiusX * this.sinAngle) + this.offsetX;
    }

    public final double getCurrentY() {
        return (this.radiusY * this.cosAngle) + this.offsetY;
    }

    public final void setProgress(double d) {
        // Forward runs measure from startValue and reversed runs from endValue, both times scale.
        // Results at or below 0 give 0 and at or above 1 give 1, without using the table.
        double d4 = (this.reversed ? this.endValue - d : d - this.startValue) * this.scale;
        double d3 = 0.0d;
        if (!(d4 <= 0.0d)) {
            d3 = 1.0d;
            if (!(d4 >= 1.0d)) {
                // Interpolate between neighbouring entries of the lookup table.
                double position = d4 * (this.table.length - 1);
                // The fraction is below 1 here, so i is at most table.length − 2 and i + 1 stays
                // in range. With 5 entries and fraction 0.3, position 1.2 blends 20% of the way
                // from table[1] to table[2].
                int i = (int) position;
                double d5 = this.table[i];
                d3 = (this.table[i + 1] - d5) * (position - i) + d5;
            }
        }
        // Map the fraction onto a quarter turn.
        double radians = d3 * 1.5707963267948966;
        this.sinAngle = Math.sin(radians);
        this.cosAngle = Math.cos(radians);
    }
}
