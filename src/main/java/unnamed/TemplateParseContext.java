package unnamed;

/**
 * The context one named template is read in: the templates parsed so far and a logger that tags
 * each error with the template's name.
 */
public final class TemplateParseContext implements ParseContext {
    public final TemplateProvider templates;
    public final ParseErrorLogger logger;

    public TemplateParseContext(TemplateProvider templates, ParseErrorLogger logger) {
        this.templates = templates;
        this.logger = logger;
    }

    @Override
    public ParseErrorLogger getLogger() {
        return this.logger;
    }

    @Override
    public TemplateProvider getTemplates() {
        return this.templates;
    }

    /** A template's own fields replace the ones of the parent template it names. */
    @Override
    public boolean allowsOverride() {
        return true;
    }
}
