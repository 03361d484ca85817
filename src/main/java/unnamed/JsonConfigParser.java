/*
 * Parses a JSON object of named templates into a map, reporting failures to the ParseErrorLogger
 * instead of throwing. Keys come from UiHelpers.parseTypeDependencies in its order, and every
 * parse shares one ParamsMap whose map is the result map itself; the class is also its own
 * ParseContext.
 */
package unnamed;

import androidx.collection.ArrayMap;

import androidx.collection.SimpleArrayMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class JsonConfigParser implements ParseContext {
    public final ParseErrorLogger errorHandler;
    public final TemplateCache parserConfig;
    public final TemplateCache schemaConfig;

    public JsonConfigParser(ParseErrorLogger errorHandler, TemplateCache parserConfig) {
        this.errorHandler = errorHandler;
        this.parserConfig = parserConfig;
        // The same object as parserConfig; getTemplates returns it.
        this.schemaConfig = parserConfig;
    }

    public JsonConfigParser(ParseErrorLogger errorHandler) {
        // Without a config, parsing starts from no templates.
        this(errorHandler, new TemplateCache(new ArrayMap()));
    }

    /**
     * The result starts as a copy of parserConfig.templates, so a parsed key replaces a configured
     * one: configured a, b plus JSON b, c yields the configured a and the parsed b and c.
     */
    public final Map parse(JSONObject json) {
        ParseErrorLogger errorHandler = this.errorHandler;
        ArrayMap templates = new ArrayMap(0);
        SimpleArrayMap dependencies = new ArrayMap(0);
        try {
            LinkedHashMap map = UiHelpers.parseTypeDependencies(this, json);
            templates.putAll(this.parserConfig.templates);
            ParamsMap params = new ParamsMap(0);
            params.map = templates;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Set value = (Set) entry.getValue();
                try {
                    TemplateParseContext environment = new TemplateParseContext(params, new ErrorForwarder(errorHandler, key));
                    JSONObject templateJson = json.getJSONObject(key);
                    templates.put(key, ((JsonParser) AppConfig.b.ka.getValue()).parse(environment, templateJson));
                    if (!((Collection) value).isEmpty()) {
                        dependencies.put(key, value);
                    }
                } catch (IllegalArgumentException e) {
                    // Only IllegalArgumentException is caught per key: it is logged with the key
                    // and the next key is parsed.
                    errorHandler.logError(key, e);
                }
            }
        } catch (Exception e) {
            // Anything else, including JSONException from getJSONObject or a throw from
            // parseTypeDependencies, ends parsing; whatever was added so far is returned.
            errorHandler.logError(e);
        }
        return templates;
    }

    @Override
    public final ParseErrorLogger getLogger() {
        return this.errorHandler;
    }

    @Override
    public final TemplateProvider getTemplates() {
        return this.schemaConfig;
    }

    /** The JSON read here is final: its fields replace the ones a parent template gave. */
    @Override
    public final boolean allowsOverride() {
        return true;
    }
}
