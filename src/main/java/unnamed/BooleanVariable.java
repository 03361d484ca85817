package unnamed;

/**
 * A named layout variable holding a boolean. setValue replaces the value.
 */
public final class BooleanVariable extends VariableHolder {
    public final String name;
    private boolean value;

    public BooleanVariable(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
