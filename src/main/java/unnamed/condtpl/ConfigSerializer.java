package unnamed.condtpl;

import unnamed.Labeled2;
import unnamed.TemplateField;

/**
 * Template of a condition action as ConditionJsonParser reads it: source is its "condition" field,
 * read as a boolean.
 */
public final class ConfigSerializer implements Labeled2 {
    public final TemplateField source;

    public ConfigSerializer(TemplateField source) {
        this.source = source;
    }
}
