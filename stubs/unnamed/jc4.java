// Stand-in for DivKit's resolved linear gradient background: angle a, colours b.
package unnamed;

import java.util.Objects;

public final class jc4 extends nc4 {
    public final int a;
    public final if2 b;

    public jc4(int angle, if2 colors) {
        this.a = angle;
        this.b = colors;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jc4 && a == ((jc4) other).a && Objects.equals(b, ((jc4) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
