// Stand-in for the layout renderer library's plain size (an amount with no unit) (the renderer library copy is not rebuilt).
package unnamed;

public final class BorderNone extends Border {
    public final Value value;

    public BorderNone(Value value) {
        this.value = value;
    }

    public static final class Value {
        public final Expression amount;

        public Value(Expression amount) {
            this.amount = amount;
        }
    }
}
