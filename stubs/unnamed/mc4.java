// Stand-in for DivKit's resolved solid colour background.
package unnamed;

public final class mc4 extends nc4 {
    public final int a;

    public mc4(int color) {
        this.a = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mc4 && a == ((mc4) other).a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
