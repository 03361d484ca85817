package ru.yandex.searchlib.json;

/**
 * A ready-made factory that connects the JsonReader adapters to the standalone data adapter
 * factory.
 */
public final class JsonReaderJsonAdapterFactory extends BaseJsonReaderStandaloneJsonAdapterFactory {

    public JsonReaderJsonAdapterFactory() {
        super(new YandexJsonReaderStandaloneDataJsonAdapterFactory());
    }
}
