package unnamed;

/**
 * A field of a parsed template. The kind tells what the template holds for it: 2 is a value of its
 * own (ValueField), 3 a reference to another key of the JSON that uses the template
 * (ReferenceField); any other kind holds nothing. An overridable field is read from that JSON
 * first when the key is present there.
 */
public class TemplateField {
    public final boolean overridable;
    public final byte kind;

    public TemplateField(boolean overridable, byte kind) {
        this.overridable = overridable;
        this.kind = kind;
    }
}
