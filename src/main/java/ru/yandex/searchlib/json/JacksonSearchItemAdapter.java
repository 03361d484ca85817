/*
 * Maps search items to and from their JSON DTOs. Reading needs the target item class to pick the
 * DTO class, parses into that DTO, then converts the DTO back into an item. Writing turns any item
 * into a DTO and serializes it by its runtime class. Reading supports exactly three item classes:
 * application, example and suggest items. The plain fromJson and the stream toJson both throw
 * UnsupportedOperationException.
 */
package ru.yandex.searchlib.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ru.yandex.searchlib.items.ApplicationSearchItem;
import ru.yandex.searchlib.items.BaseSearchItem;
import ru.yandex.searchlib.items.ExampleSearchItem;
import ru.yandex.searchlib.items.SuggestSearchItem;
import ru.yandex.searchlib.json.jackson.dto.history.ApplicationSearchItemJson;
import ru.yandex.searchlib.json.jackson.dto.history.ExampleSearchItemJson;
import ru.yandex.searchlib.json.jackson.dto.history.SearchItemJson;
import ru.yandex.searchlib.json.jackson.dto.history.SuggestSearchItemJson;

class JacksonSearchItemAdapter<T extends BaseSearchItem> implements TypedJsonAdapter<T> {

    @Override
    public T fromJson(final InputStream inputStream) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(final T target, final OutputStream outputStream) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    @Override
    public T fromJson(final InputStream inputStream, final Class<T> tClass) throws IOException, JsonException {
        // An unsupported class is rejected before parsing, so nothing is read from the stream.
        final Class<? extends SearchItemJson> jsonClass = getJsonClass(tClass);
        if (jsonClass == null) {
            throw new JsonException("No suitable search item for class: " + tClass);
        }
        return fromJsonToObject(JacksonAdapterInternal.get().parse(inputStream, jsonClass));
    }

    /**
     * Chooses by exact DTO class rather than instanceof, so any other DTO class yields null.
     * Example and suggest items are rebuilt from title and URL only.
     */
    private T fromJsonToObject(final SearchItemJson item) {
        final T result;
        final Class jsonType = item.getClass();
        if (ApplicationSearchItemJson.class.equals(jsonType)) {
            final ApplicationSearchItemJson itemJson = (ApplicationSearchItemJson) item;
            //noinspection unchecked
            result = (T) new ApplicationSearchItem(itemJson.Title, itemJson.Url, itemJson.PackageName, itemJson.ActivityName, itemJson.AppLabel);
        } else if (ExampleSearchItemJson.class.equals(jsonType)) {
            //noinspection unchecked
            result = (T) new ExampleSearchItem(item.Title, item.Url);
        } else if (SuggestSearchItemJson.class.equals(jsonType)) {
            //noinspection unchecked
            result = (T) new SuggestSearchItem(item.Title, item.Url);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Exact class match: a subclass of a supported item class maps to null, which makes fromJson
     * throw JsonException.
     */
    private Class<? extends SearchItemJson> getJsonClass(final Class<T> tClass) {
        return ApplicationSearchItem.class.equals(tClass)   ? ApplicationSearchItemJson.class
            :  ExampleSearchItem.class.equals(tClass)       ? ExampleSearchItemJson.class
            :  SuggestSearchItem.class.equals(tClass)       ? SuggestSearchItemJson.class
            : null;
    }

    @Override
    public String toJson(final BaseSearchItem target) throws IOException, JsonException {
        final SearchItemJson item = toJsonObject(target);
        // write picks the root type from the DTO's runtime class, so application items also
        // serialize their extra fields.
        return JacksonAdapterInternal.get().write(item);
    }

    /**
     * Only application items keep their package, activity and label fields. Every other item,
     * example and suggest items included, becomes a base SearchItemJson with title and URL.
     */
    private SearchItemJson toJsonObject(final BaseSearchItem target) {
        final SearchItemJson item;
        if (target instanceof ApplicationSearchItem) {
            final ApplicationSearchItem appSearchItem = (ApplicationSearchItem) target;
            item = new ApplicationSearchItemJson(appSearchItem.getTitle(), appSearchItem.getUrl(), appSearchItem.getPackageName(),
                appSearchItem.getActivityName(), appSearchItem.getAppLabel());
        } else {
            item = new SearchItemJson(target.getTitle(), target.getUrl());
        }
        return item;
    }
}
