// Stand-in for DivKit's solid colour background: b.a is the colour expression.
package unnamed;

public final class zb4 extends ac4 {
    public final Solid b;

    public zb4(Solid value) {
        this.b = value;
    }

    /** The solid background value: a colour expression. */
    public static final class Solid {
        public final Expression a;

        public Solid(Expression color) {
            this.a = color;
        }
    }
}
