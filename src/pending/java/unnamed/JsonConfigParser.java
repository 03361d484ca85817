package unnamed;

import androidx.collection.ArrayMap;

import androidx.collection.SimpleArrayMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class JsonConfigParser implements cva {
    public final fva errorHandler;
    public final w7c parserConfig;
    public final w7c schemaConfig;
    public final ql4 sourceCache;

    public JsonConfigParser(fva errorHandler, w7c parserConfig) {
        this.errorHandler = errorHandler;
        this.parserConfig = parserConfig;
        // The same object as parserConfig; getSchema returns it.
        this.schemaConfig = parserConfig;
        this.sourceCache = new ql4((byte) 20);
    }

    public JsonConfigParser(fva fvaVar) {
        // Without a config, parsing starts from a fresh w7c.
        this(fvaVar, new w7c(new qr7(), new NativeAdHelper2((byte) 4)));
    }

    public final qr7 parse(JSONObject json) {
        fva errorHandler = this.errorHandler;
        ArrayMap templates = new ArrayMap(0);
        SimpleArrayMap dependencies = new ArrayMap(0);
        try {
            LinkedHashMap map = UiHelpers.U(this, json);
            // Templates already present in parserConfig are seeded first, so parsed keys with the
            // same name replace them.
            templates.putAll(((qr7) this.parserConfig.a).a);
            ParamsMap params = new ParamsMap(0);
            // The environment reads templates through params. Each entry parsed below is visible
            // to later ones, so the order of the map matters.
            params.a = templates;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Set value = (Set) entry.getValue();
                try {
                    dva environment = new dva(params, new ErrorForwarder(errorHandler, key));
                    ql4 cache = this.sourceCache;
                    JSONObject templateJson = json.getJSONObject(key);
                    cache.getClass();
                    templates.put(key, ((xt4) AppConfig.b.ka.getValue()).a(environment, templateJson));
                    if (!((Collection) value).isEmpty()) {
                        dependencies.put(key, value);
                    }
                } catch (gva e) {
                    // A failure on one key is reported with that key, and the loop goes on with
                    // the rest.
                    errorHandler.a(key, e);
                }
            }
        } catch (Exception e) {
            // Any other failure ends the loop. The templates parsed so far are still returned.
            errorHandler.b(e);
        }
        return new qr7(templates);
    }

    @Override
    public final fva getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public final tge getSchema() {
        return this.schemaConfig;
    }
}
