package ru.yandex.searchlib.json;

import ru.yandex.searchlib.informers.InformerData;

/**
 * Gives the adapter that reads and writes the data of one informer type.
 */
public interface InformerDataJsonAdapterFactory<D extends InformerData> {

    JsonAdapter<D> getAdapter();

    /** Same as getAdapter. */
    default JsonAdapter<D> getInformerDataJsonAdapter() {
        return getAdapter();
    }
}
