package ru.yandex.searchlib.informers;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Ids of the informers that one retriever loads.
 */
public interface InformerIdsProvider {

    @NonNull
    Set<String> getInformerIds();

    /**
     * Ids to request from the server for these informers.
     */
    @NonNull
    Set<String> getIds();
}
