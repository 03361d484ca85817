package unnamed;

/**
 * The environment a JSON entity or template is read and written in: where parse errors are
 * logged, the templates known by name, and whether a template's field values may be overridden
 * by the JSON being read.
 */
public interface ParseContext {

    ParseErrorLogger getLogger();

    TemplateProvider getTemplates();

    /** Whether a field present in the JSON replaces the value the parent template gave it. */
    boolean allowsOverride();
}
