/*
 * Evaluates a damped spring deltaTime after a given position and velocity, using the closed-form
 * solution for the overdamped, underdamped or critically damped case chosen by dampingRatio. The
 * position and velocity come back packed into one long.
 */
package unnamed;

public final class DampedSpring {
    public float finalPosition;
    public double naturalFrequency;
    public float dampingRatio;

    public final long advance(float value, float velocity, long deltaTime) {
        double exp;
        double v0;
        float f = value - this.finalPosition;
        // deltaTime is divided by 1000 to give dt, the time value the exp, sin and cos terms below
        // use.
        double dt = deltaTime / 1000.0d;
        float damping = this.dampingRatio;
        double dysize = (double) damping * damping;
        double frequency = this.naturalFrequency;
        double fVar1 = -damping * frequency;
        // Ratio above 1 gives two real roots, r2 and r0 = -ζω ± ω√(ζ²−1). c1 and c2 are fitted so
        // that at dt = 0 the position equals the offset f and the velocity equals the given
        // velocity.
        if (damping > 1.0f) {
            double fVar2 = Math.sqrt(dysize - 1.0d) * frequency;
            double r2 = fVar1 + fVar2;
            double r0 = fVar1 - fVar2;
            double c1 = ((r0 * f) - velocity) / (r0 - r2);
            double c2 = f - c1;
            v0 = (Math.exp(dt * r2) * c1) + (Math.exp(r0 * dt) * c2);
            exp = (Math.exp(dt * r2) * (c1 * r2)) + (Math.exp(r0 * dt) * (c2 * r0));
        } else if (damping != 1.0f) {
            // Ratio below 1 oscillates at ω√(1−ζ²) and decays by exp(−ζω·dt).
            double sqrt = Math.sqrt(1.0d - dysize) * frequency;
            double c1 = ((-fVar1 * f) + velocity) * (1.0d / sqrt);
            double pe = sqrt * dt;
            double de = dt * fVar1;
            v0 = ((Math.sin(pe) * c1) + (Math.cos(pe) * f)) * Math.exp(de);
            exp = (((Math.cos(pe) * (sqrt * c1)) + (Math.sin(pe) * (-sqrt * f))) * Math.exp(de)) + (fVar1 * v0);
        } else {
            // Worked critical case: ratio 1, frequency 1, offset 1, velocity 0 and deltaTime 0
            // give c1 = 1 and sum = 1, so the offset is 1 and the velocity is 1 − 1 = 0.
            double c1 = (frequency * f) + velocity;
            double e = -frequency * dt;
            double sum = (dt * c1) + f;
            v0 = Math.exp(e) * sum;
            exp = (Math.exp(e) * c1) + (Math.exp(e) * sum * -frequency);
        }
        // Старшие 32 бита — позиция, младшие — скорость.
        long positionBits = Float.floatToRawIntBits((float) (v0 + this.finalPosition));
        // The mask keeps a negative velocity bit pattern from sign-extending over the position
        // half.
        return (Float.floatToRawIntBits((float) exp) & 0xffffffffL) | (positionBits << 32);
    }
}
