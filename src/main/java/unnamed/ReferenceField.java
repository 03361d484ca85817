package unnamed;

/**
 * A template field whose value is read from the given key of the JSON that uses the template.
 */
public final class ReferenceField extends TemplateField {
    public final String reference;

    public ReferenceField(boolean overridable, String reference) {
        super(overridable, (byte) 3);
        this.reference = reference;
    }
}
