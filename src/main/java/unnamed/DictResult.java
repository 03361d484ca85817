package unnamed;

import java.util.ArrayList;

/**
 * A dictionary lookup result. entries wins; fallbackEntries is shown only when entries is null.
 * key names the request the result answers (text and languages), so the same result is not
 * rebuilt twice.
 * DictView reads the same article as ru.yandex.common.json.JsonYandexDictNew, which the restore
 * and the JSON parser build; nothing builds this copy.
 */
public final class DictResult {
    public String key;
    public ArrayList<DictEntry> entries;
    public ArrayList<DictEntry> fallbackEntries;
}
