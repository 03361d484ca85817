/*
 * Mutable record of one particle's position, radius, velocity, angular velocity, lifetime and age,
 * all as public floats. Equality, hashing and the string form cover all eight fields. A particle
 * used as a hash key or set member must not be changed while stored.
 */
package unnamed;

public final class Particle {
    public float cx;

    public float cy;

    public float radius;
    public float vx;

    public float vy;
    public float angularVel;

    public float lifetimeMs;

    public float ageMs;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Particle)) return false;

        Particle x = (Particle) o;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
        // This agrees with Float.hashCode below.
        if (Float.compare(this.cx, x.cx) != 0) return false;
        if (Float.compare(this.cy, x.cy) != 0) return false;
        if (Float.compare(this.radius, x.radius) != 0) return false;
        if (Float.compare(this.vx, x.vx) != 0) return false;
        if (Float.compare(this.vy, x.vy) != 0) return false;
        if (Float.compare(this.angularVel, x.angularVel) != 0) return false;
        if (Float.compare(this.lifetimeMs, x.lifetimeMs) != 0) return false;
        if (Float.compare(this.ageMs, x.ageMs) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of cx times 31, then folds in the six middle fields through
        // HashCodes.combine with factor 31. The hash of ageMs is added last with no further
        // multiply.
        int hash = Float.hashCode(this.cx) * 31;
        hash = HashCodes.combine(hash, this.cy, 31);
        hash = HashCodes.combine(hash, this.radius, 31);
        hash = HashCodes.combine(hash, this.vx, 31);
        hash = HashCodes.combine(hash, this.vy, 31);
        hash = HashCodes.combine(hash, this.angularVel, 31);
        hash = HashCodes.combine(hash, this.lifetimeMs, 31);
        hash += Float.hashCode(this.ageMs);
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Particle(cx=");
        sb.append(this.cx);
        sb.append(", cy=");
        sb.append(this.cy);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(", vx=");
        sb.append(this.vx);
        sb.append(", vy=");
        sb.append(this.vy);
        sb.append(", angularVel=");
        sb.append(this.angularVel);
        sb.append(", lifetimeMs=");
        sb.append(this.lifetimeMs);
        sb.append(", ageMs=");
        return ToStringUtils.appendAndClose(sb, this.ageMs, ')');
    }

}
