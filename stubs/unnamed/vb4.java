// Stand-in for DivKit's image background: the background model holding its image value.
package unnamed;

public final class vb4 extends ac4 {
    public final uo4 b;

    public vb4(uo4 value) {
        this.b = value;
    }
}
