// Stand-in for the layout renderer library's fixed size (an amount and its unit) (the renderer library copy is not rebuilt).
package unnamed;

public final class BorderSolid extends Border {
    public final Value value;

    public BorderSolid(Value value) {
        this.value = value;
    }

    public static final class Value {
        public final Expression amount;
        public final Expression unit;

        public Value(Expression amount, Expression unit) {
            this.amount = amount;
            this.unit = unit;
        }
    }
}
