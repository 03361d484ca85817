// Stand-in for DivKit's nine-patch image background: the background model holding its nine-patch image value.
package unnamed;

public final class xb4 extends ac4 {
    public final zv4 b;

    public xb4(zv4 value) {
        this.b = value;
    }
}
