// Stand-in for DivKit's relative radial gradient radius: b.a is the relative value kind.
package unnamed;

public final class g45 extends h45 {
    public final Relative b;

    public g45(Relative value) {
        this.b = value;
    }

    public static final class Relative {
        public final Expression a;

        public Relative(Expression value) {
            this.a = value;
        }
    }
}
