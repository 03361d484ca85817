/*
 * Adds no behavior to BaseBlobsRetriever and only passes the cache through to the blob loader.
 */
package ru.yandex.searchlib.informers;

import ru.yandex.searchlib.network.Cache;

public abstract class BaseImagesRetriever<T, C extends Cache>
        extends BaseBlobsRetriever<T, C> {
    public BaseImagesRetriever(C cache)
    {
        super(cache);
    }

}
