// Stand-in for DivKit's radial gradient background: the background model holding its radial gradient value.
package unnamed;

public final class yb4 extends ac4 {
    public final j35 b;

    public yb4(j35 value) {
        this.b = value;
    }
}
