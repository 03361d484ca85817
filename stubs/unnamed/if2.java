// Stand-in for DivKit's resolved gradient colours: colours a, positions b (null for even spacing).
package unnamed;

import java.util.Arrays;

public final class if2 {
    public final int[] a;
    public final float[] b;

    public if2(int[] colors, float[] positions) {
        this.a = colors;
        this.b = positions;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof if2 && Arrays.equals(a, ((if2) other).a) && Arrays.equals(b, ((if2) other).b);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a) * 31 + Arrays.hashCode(b);
    }
}
