// Stand-in for DivKit's resolved radial gradient background: centre x a, centre y b, colours c, radius d.
package unnamed;

import java.util.Objects;

public final class lc4 extends nc4 {
    public final io2 a;
    public final io2 b;
    public final if2 c;
    public final fp2 d;

    public lc4(io2 centerX, io2 centerY, if2 colors, fp2 radius) {
        this.a = centerX;
        this.b = centerY;
        this.c = colors;
        this.d = radius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof lc4)) return false;
        lc4 o = (lc4) other;
        return Objects.equals(a, o.a) && Objects.equals(b, o.b) && Objects.equals(c, o.c) && Objects.equals(d, o.d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }
}
