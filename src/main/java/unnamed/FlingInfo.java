/*
 * Immutable description of a fling as start velocity, total distance and duration. distanceAt and
 * velocityAt evaluate it along the curve from BezierEasing, and take the direction from the
 * velocity's sign. equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final float distanceAt(long time) {
        float fraction;
        long totalDuration = this.duration;
        if (totalDuration > 0) {
            // For example, duration 400 and time 100 give a fraction of 0.25. A non-positive
            // duration skips the division and uses the curve's end value.
            fraction = (float) time / totalDuration;
        } else {
            fraction = 1.0f;
        }
        // The distance is scaled by the curve value and signed by initialVelocity, so a negative
        // velocity gives a negative offset and zero velocity gives 0.
        return Math.signum(this.initialVelocity) * this.distance * BezierEasing.computeCurve(fraction).value;
    }

    public final float velocityAt(long time) {
        long totalDuration = this.duration;
        if (totalDuration <= 0) {
            return 0.0f;
        }
        // The slope is per unit of fraction. Dividing by the duration makes it per time unit, and
        // the factor 1000 makes it per thousand units (per second when times are in milliseconds).
        // For example, slope 1.5, distance 300 and duration 600 give 750.
        float factor = BezierEasing.computeCurve((float) time / totalDuration).slope;
        return Math.signum(this.initialVelocity) * factor * this.distance / totalDuration * 1000.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which is
        // consistent with the Float.hashCode used in hashCode.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    @Override
    public final int hashCode() {
        int hash = HashCodes.combine(Float.hashCode(this.initialVelocity) * 31, this.distance, 31);
        return Long.hashCode(this.duration) + hash;
    }

    @Override
    public final String toString() {
        return ToStringUtils.appendAndClose(new StringBuilder("FlingInfo(initialVelocity=").append(this.initialVelocity)
                .append(", distance=").append(this.distance).append(", duration="), this.duration, ')');
    }
}
