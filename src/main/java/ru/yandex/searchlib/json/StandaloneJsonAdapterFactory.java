package ru.yandex.searchlib.json;

import java.util.List;

import ru.yandex.searchlib.config.ConfigResponse;
import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.search.HistoryRecord;

/**
 * Combines the general and standalone data adapters with config, history and typed search item
 * adapters.
 */
public interface StandaloneJsonAdapterFactory extends JsonAdapterFactory,
        StandaloneDataJsonAdapterFactory {
    JsonAdapter<ConfigResponse> getConfigResponseAdapter();
    JsonAdapter<List<HistoryRecord>> getHistoryRecordsAdapter();

    /** The history records adapter under the name the preferences manager uses. */
    default JsonAdapter<List<HistoryRecord>> getHistoryAdapter() {
        return getHistoryRecordsAdapter();
    }
    <T extends BaseSearchItem> TypedJsonAdapter<T> getTypedSearchItemAdapter();
}
