package unnamed;

import ru.yandex.common.json.JsonParser;
import ru.yandex.common.json.JsonYandexDictNew;

/**
 * Keys of lookup results, compared to skip rebuilding a view for the same result.
 */
public final class ResultKeys {
    private ResultKeys() {
    }

    /**
     * The result's content as JSON, so an equal article gives an equal key; null for no result.
     */
    public static String keyOf(JsonYandexDictNew dict) {
        return JsonParser.getAsJson(dict);
    }
}
