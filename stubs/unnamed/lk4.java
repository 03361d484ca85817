// Stand-in for DivKit's blur filter: b.a is the radius expression.
package unnamed;

public final class lk4 extends nk4 {
    public final Blur b;

    public lk4(Blur value) {
        this.b = value;
    }

    public static final class Blur {
        public final Expression a;

        public Blur(Expression radius) {
            this.a = radius;
        }
    }
}
