package unnamed;

/**
 * Template of a named value as NamedValueDeserializer reads it: name is its "name" field, value
 * its "value" field, read as a boolean.
 */
public final class NamedValueTemplate implements Labeled2 {
    public final TemplateField name;
    public final TemplateField value;

    public NamedValueTemplate(TemplateField name, TemplateField value) {
        this.name = name;
        this.value = value;
    }
}
