package unnamed;

import android.util.Log;

import java.util.Collections;

/**
 * The context that models use when they write their own JSON (toJson) with no context given: no
 * templates, and errors go to the system log.
 */
public final class DefaultParseContext implements ParseContext {
    public static final DefaultParseContext INSTANCE = new DefaultParseContext();

    private final ParseErrorLogger logger = e -> Log.e("ParseContext", "JSON error", e);
    private final TemplateCache templates = new TemplateCache(Collections.emptyMap());

    @Override
    public ParseErrorLogger getLogger() {
        return this.logger;
    }

    @Override
    public TemplateProvider getTemplates() {
        return this.templates;
    }

    /** There are no templates here, so no parent value for a field to override. */
    @Override
    public boolean allowsOverride() {
        return true;
    }
}
