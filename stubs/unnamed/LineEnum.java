// Stand-in for the layout renderer library's mode line style (the renderer library copy is not rebuilt).
package unnamed;

public final class LineEnum extends LineStyle {
    public final Value value;

    public LineEnum(Value value) {
        this.value = value;
    }

    public static final class Value {
        public final Expression mode;

        public Value(Expression mode) {
            this.mode = mode;
        }
    }
}
