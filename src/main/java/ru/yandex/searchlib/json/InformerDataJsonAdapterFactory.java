package ru.yandex.searchlib.json;

/**
 * Gives the adapter that reads and writes the data of one informer type (or, for the informer
 * retrievers, of their response type).
 */
public interface InformerDataJsonAdapterFactory<D> {

    JsonAdapter<D> getAdapter();

    /** Same as getAdapter. */
    default JsonAdapter<D> getInformerDataJsonAdapter() {
        return getAdapter();
    }
}
