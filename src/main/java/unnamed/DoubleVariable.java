package unnamed;

/**
 * A named layout variable holding a double. setValue replaces the value.
 */
public final class DoubleVariable extends VariableHolder {
    public final String name;
    private double value;

    public DoubleVariable(String name, double value) {
        this.name = name;
        this.value = value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
