package ru.yandex.searchlib.informers.main.homeapi;

import ru.yandex.searchlib.informers.InformersDataResponse;
import ru.yandex.searchlib.json.InformerDataJsonAdapterFactory;
import ru.yandex.searchlib.json.JsonAdapter;
import ru.yandex.searchlib.json.JsonReaderJsonAdapterFactory;

/**
 * Reads the main informers (traffic, weather, rates) response with the JsonReader adapters.
 */
// GUESS: the application hands this to the configuration builder as the main informers' JSON
// format; it gives the built JsonReader informers response adapter, as the library's own
// JsonReaderJsonAdapterFactory does.
public class YandexJsonReaderInformersJsonAdapterFactory implements InformerDataJsonAdapterFactory<InformersDataResponse> {

    @Override
    public JsonAdapter<InformersDataResponse> getAdapter() {
        return new JsonReaderJsonAdapterFactory().getInformersDataResponseAdapter();
    }
}
