/*
 * Moves a damped spring toward target each time it is asked for a value at a new time, and reports
 * rest once the spring's energy is within threshold. Position and velocity are kept in fields, so
 * each call continues from the one before, and startTime holds the last time seen.
 */
package unnamed;

public final class SpringInterpolator implements StoppableInterpolator {
    public float startTime;
    public float position;
    public float velocity;
    public double stiffness;
    public double damping;
    public float mass;
    public double target;
    public int flags;
    public float threshold;

    /**
     * A time at or before startTime only moves startTime to it and returns the current position,
     * which is snapped to target if the spring is at rest.
     */
    @Override
    public final float getInterpolation(float f) {
        double d = f - this.startTime;
        if (d <= 0) {
            this.startTime = f;
            if (isAtRest()) {
                this.position = (float) this.target;
            }
            return this.position;
        }
        double d2 = this.stiffness;
        double d3 = this.damping;
        // Step count: with stiffness 100, mass 1 and 0.1 elapsed, sqrt(100) times 0.1 times 4 is
        // 4, and 9 / 4 + 1 = 3.25, which gives 3 steps of about 0.033 each.
        int i = (int) (9.0d / (Math.sqrt(d2 / this.mass) * d * 4.0d) + 1.0d);
        double d4 = d / i;
        // Midpoint integration of the damped spring over the elapsed time
        for (int i2 = 0; i2 < i; i2++) {
            float f3 = this.position;
            double d5 = f3;
            double d6 = this.target;
            float f4 = this.velocity;
            double d7 = f4;
            double d8 = this.mass;
            double d10 = ((-d2) * (d5 - d6) - d3 * d7) / d8 * d4 / 2.0d + d7;
            double d11 = (-(d4 * d10 / 2.0d + d5 - d6) * d2 - d10 * d3) / d8 * d4;
            float f5 = f4 + (float) d11;
            this.velocity = f5;
            float f6 = f3 + (float) ((d11 / 2.0d + d7) * d4);
            this.position = f6;
            int i3 = this.flags;
            // Bit 1 of flags reflects a position below 0 back above it, and bit 2 reflects one
            // above 1, so 1.2 becomes 0.8; velocity changes sign with each reflection.
            if (i3 > 0) {
                if (f6 < 0.0f && (i3 & 1) == 1) {
                    f6 = -f6;
                    this.position = f6;
                    f5 = -f5;
                    this.velocity = f5;
                }
                if (f6 > 1.0f && (i3 & 2) == 2) {
                    this.position = 2.0f - f6;
                    this.velocity = -f5;
                }
            }
        }
        this.startTime = f;
        if (isAtRest()) {
            this.position = (float) this.target;
        }
        return this.position;
    }

    @Override
    public final float getVelocity() {
        return 0;
    }

    /**
     * Compares sqrt((stiffness times offset squared plus mass times velocity squared) / stiffness)
     * with threshold; stiffness 100, offset 0.01 and velocity 0 give 0.01.
     */
    @Override
    public final boolean isAtRest() {
        double d = this.position - this.target;
        double d2 = this.stiffness;
        double d3 = this.velocity;
        return Math.sqrt(((d2 * d * d) + (d3 * d3 * this.mass)) / d2) <= this.threshold;
    }
}
