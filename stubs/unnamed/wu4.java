// Stand-in for DivKit's linear gradient colour point: colour a, position b.
package unnamed;

public final class wu4 {
    public final Expression a;
    public final Expression b;

    public wu4(Expression color, Expression position) {
        this.a = color;
        this.b = position;
    }
}
