package unnamed;

/**
 * The context the fields of one JSON object are read in. It takes the logger, the templates and
 * the override flag from the context it wraps.
 */
public class ParseScope implements ParseContext {
    public final ParseContext base;

    public ParseScope(ParseContext base) {
        this.base = base;
    }

    /** The context itself when it is a scope already, else a scope around it. */
    public static ParseScope asOrWrap(ParseContext context) {
        return context instanceof ParseScope ? (ParseScope) context : new ParseScope(context);
    }

    @Override
    public ParseErrorLogger getLogger() {
        return this.base.getLogger();
    }

    @Override
    public TemplateProvider getTemplates() {
        return this.base.getTemplates();
    }

    @Override
    public boolean allowsOverride() {
        return this.base.allowsOverride();
    }
}
