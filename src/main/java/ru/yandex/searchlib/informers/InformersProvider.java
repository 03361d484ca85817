package ru.yandex.searchlib.informers;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.Set;

/**
 * An outside source of informers that the application adds to the library.
 */
public interface InformersProvider {

    /**
     * Ids of the informers this provider supplies.
     */
    @NonNull
    Set<String> getInformerIds();

    /**
     * The current data of the provider's informers by id.
     */
    @NonNull
    Map<String, ? extends InformerData> getInformers();

    /**
     * Called once the library's deep link handlers are registered.
     */
    void onDeepLinkHandlerRegistered();
}
