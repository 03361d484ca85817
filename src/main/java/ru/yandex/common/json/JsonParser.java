/*
 * Static JSON helpers built around one shared Jackson ObjectMapper that ignores unknown properties
 * when reading and leaves out null fields when writing. parseJson and getAsJson catch any
 * exception, log it and return null, so callers get null for missing input and for malformed input
 * alike. parseDict handles three dictionary shapes: it first looks for a nested regular section
 * and reparses it as the def list, then tries the new model directly, and finally falls back to
 * the old-to-new converter.
 */
package ru.yandex.common.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StringUtils;

public final class JsonParser {
    private static final ObjectMapper objectMapper = new ObjectMapper();

    static {
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    }

    private JsonParser() {
        // Throwing here also blocks instantiation through reflection.
        throw new IllegalAccessError("JsonParser class");
    }

    public static <T> String getAsJson(T t) {
        if (t == null) {
            return null;
        }
        String str = null;
        // The object's runtime class serves as the Jackson serialization view.
        ObjectWriter writerWithView = objectMapper.writerWithView(t.getClass());
        try {
            str = writerWithView.writeValueAsString(t);
            return str;
        } catch (Exception e) {
            Log.error(e);
            return str;
        }
    }

    public static ObjectMapper getMapper() {
        return objectMapper;
    }

    public static JsonYandexConfig parseConfig(String str) {
        return parseJson(str, JsonYandexConfig.class);
    }

    public static JsonYandexOldOffline parseConfigOldOffline(String str) {
        return parseJson(str, JsonYandexOldOffline.class);
    }

    public static JsonYandexDictNew parseDict(String str) {
        // Null or empty input returns null without any parsing.
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        String tryGetNewRegularDict = tryGetNewRegularDict(str);
        // With no regular section, or a tree that could not be read, the new model is tried first,
        // and the old converter is used only if that parse returns null.
        if (StringUtils.isEmpty(tryGetNewRegularDict)) {
            JsonYandexDictNew jsonYandexDictNew = parseJson(str, JsonYandexDictNew.class);
            return jsonYandexDictNew == null ? new DictConverterOldToNew().convertToNewFormat(str) : jsonYandexDictNew;
        }
        return parseJson(tryGetNewRegularDict, JsonYandexDictNew.class);
    }

    public static JsonYandexExamples parseExamples(String str) {
        return parseJson(str, JsonYandexExamples.class);
    }

    public static <T> T parseJson(String str, Class<T> cls) {
        if (str == null) {
            return null;
        }
        T t = null;
        // The reader is bound to the target type; a read error is logged and null is returned.
        ObjectReader readerFor = objectMapper.readerFor(cls);
        try {
            t = readerFor.readValue(str);
            return t;
        } catch (Exception e) {
            Log.error(e);
            return t;
        }
    }

    public static JsonYandexGetLangList parseLangList(String str) {
        return parseJson(str, JsonYandexGetLangList.class);
    }

    /**
     * Walks two levels: for each top-level value, it scans that value's own fields for a key equal
     * to regular, ignoring case, and rewraps the first match as a def object; e.g.
     * {"en-ru":{"regular":[...]}} becomes {"def":[...]}. Returns null when nothing matches or
     * reading fails.
     */
    private static String tryGetNewRegularDict(final String str) {
        try {
            JsonFactory jsonFactory = new JsonFactory();
            // A fresh mapper without the shared configuration, used only for tree reading and
            // rewrapping.
            ObjectMapper mapper = new ObjectMapper(jsonFactory);
            Iterator<Map.Entry<String, JsonNode>> fields = mapper.readTree(str).fields();
            while (fields.hasNext()) {
                Iterator<Map.Entry<String, JsonNode>> innerFields = fields.next().getValue().fields();
                while (innerFields.hasNext()) {
                    final Map.Entry<String, JsonNode> next = innerFields.next();
                    if ("regular".equalsIgnoreCase(next.getKey())) {
                        return mapper.writeValueAsString(new HashMap<String, Object>() { // from class: ru.yandex.common.json.JsonParser.1
                            {
                                put("def", next.getValue());
                            }
                        });
                    }
                }
            }
            return null;
        } catch (Exception e) {
            Log.error(e);
            return null;
        }
    }
}
