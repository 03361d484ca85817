/*
 * Joins the general adapter factory and the standalone data factory into one interface, and adds
 * adapters for config, history records and typed search items. Where both parents declare the same
 * getter, the declarations below settle it, so an implementing class gets one meaning for each.
 */
package ru.yandex.searchlib.json;

import java.util.List;

import ru.yandex.searchlib.config.ConfigResponse;
import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.search.HistoryRecord;
import ru.yandex.searchlib.examples.ExamplesResponse;
import ru.yandex.searchlib.informers.TrendResponse;
import ru.yandex.searchlib.navigation.NavigationResponse;
import ru.yandex.searchlib.search.suggest.AdvSuggestResponse;

public interface StandaloneJsonAdapterFactory extends JsonAdapterFactory,
        StandaloneDataJsonAdapterFactory {
    JsonAdapter<ConfigResponse> getConfigResponseAdapter();
    /**
     * The history is handled as one JSON value holding the whole list of records.
     */
    JsonAdapter<List<HistoryRecord>> getHistoryRecordsAdapter();

    /** The history records adapter under the name the preferences manager uses. */
    default JsonAdapter<List<HistoryRecord>> getHistoryAdapter() {
        return getHistoryRecordsAdapter();
    }
    <T extends BaseSearchItem> TypedJsonAdapter<T> getTypedSearchItemAdapter();

    // Both parents name the next getters; these declarations say which one holds.

    @Override
    JsonAdapter<TrendResponse> getTrendResponseAdapter();

    /**
     * Like the trend getter above, this is redeclared without a body, so each implementing class
     * must supply the adapter itself, whatever a parent offers.
     */
    @Override
    JsonAdapter<NavigationResponse> getNavigationResponseAdapter();

    /**
     * JsonAdapterFactory.super is the only form that reaches that parent's default, so this body
     * keeps its behaviour for both parents.
     */
    @Override
    default JsonAdapter<AdvSuggestResponse> getAdvSuggestResponseAdapter() {
        return JsonAdapterFactory.super.getAdvSuggestResponseAdapter();
    }

    @Override
    default JsonAdapter<ExamplesResponse> getExamplesResponseAdapter() {
        return JsonAdapterFactory.super.getExamplesResponseAdapter();
    }

    /** Same as getTypedSearchItemAdapter. */
    default <T extends BaseSearchItem> TypedJsonAdapter<T> getSearchItemAdapter() {
        return getTypedSearchItemAdapter();
    }
}
