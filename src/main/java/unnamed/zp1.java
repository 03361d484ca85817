package unnamed;

/**
 * Boxed id of a tp1 value, used as a map key.
 */
public final class zp1 {

    public final long a;

    public zp1(long id) {
        this.a = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zp1 && this.a == ((zp1) other).a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
