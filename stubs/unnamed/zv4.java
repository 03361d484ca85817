// Stand-in for DivKit's nine-patch background value: image url a, insets b.
package unnamed;

public final class zv4 {
    public final Expression a;
    public final a04 b;

    public zv4(Expression url, a04 insets) {
        this.a = url;
        this.b = insets;
    }
}
