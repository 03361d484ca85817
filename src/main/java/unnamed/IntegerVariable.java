package unnamed;

/**
 * A named layout variable holding an int. setValue replaces the value.
 */
public final class IntegerVariable extends VariableHolder {
    public final String name;
    private int value;

    public IntegerVariable(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
