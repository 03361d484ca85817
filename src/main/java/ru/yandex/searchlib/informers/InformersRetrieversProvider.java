package ru.yandex.searchlib.informers;

import java.util.Collection;

/**
 * Hands out the retrievers that load the informers' data.
 */
public interface InformersRetrieversProvider {
    Collection<InformersRetriever> getRetrievers();
}
