package unnamed;

/**
 * A template field that holds its own value.
 */
public final class ValueField extends TemplateField {
    public final Object value;

    public ValueField(boolean overridable, Object value) {
        super(overridable, (byte) 2);
        this.value = value;
    }
}
