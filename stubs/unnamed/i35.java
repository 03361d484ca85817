// Stand-in for DivKit's radial gradient colour point: colour a, position b.
package unnamed;

public final class i35 {
    public final Expression a;
    public final Expression b;

    public i35(Expression color, Expression position) {
        this.a = color;
        this.b = position;
    }
}
