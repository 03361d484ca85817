// Stand-in for DivKit's fixed size: unit a, value b.
package unnamed;

public final class pl4 {
    public final Expression a;
    public final Expression b;

    public pl4(Expression unit, Expression value) {
        this.a = unit;
        this.b = value;
    }
}
