package unnamed;

/**
 * A named layout variable holding a string. setValue replaces the value.
 */
public final class StringVariable extends VariableHolder {
    public final String name;
    private String value;

    public StringVariable(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
