// Stand-in for DivKit's absolute edge insets: bottom a, left b, right c, top d (Long expressions).
package unnamed;

public final class a04 {
    public final Expression a;
    public final Expression b;
    public final Expression c;
    public final Expression d;

    public a04(Expression bottom, Expression left, Expression right, Expression top) {
        this.a = bottom;
        this.b = left;
        this.c = right;
        this.d = top;
    }
}
