package unnamed;

/**
 * A named layout variable holding a long. setValue replaces the value.
 */
public final class LongVariable extends VariableHolder {
    public final String name;
    private long value;

    public LongVariable(String name, long value) {
        this.name = name;
        this.value = value;
    }

    public void setValue(long value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
