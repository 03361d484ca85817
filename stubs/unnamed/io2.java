// Stand-in for DivKit's resolved radial gradient centre: a fraction of the size.
package unnamed;

public final class io2 {
    public final float a;

    public io2(float fraction) {
        this.a = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof io2 && a == ((io2) other).a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }
}
