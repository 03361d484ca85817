// Stand-in for DivKit's fixed radial gradient radius.
package unnamed;

public final class f45 extends h45 {
    public final pl4 b;

    public f45(pl4 value) {
        this.b = value;
    }
}
