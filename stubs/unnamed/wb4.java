// Stand-in for DivKit's linear gradient background: the background model holding its linear gradient value.
package unnamed;

public final class wb4 extends ac4 {
    public final xu4 b;

    public wb4(xu4 value) {
        this.b = value;
    }
}
