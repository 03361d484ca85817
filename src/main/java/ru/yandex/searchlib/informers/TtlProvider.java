package ru.yandex.searchlib.informers;

/**
 * Informer data which is able to define its TTL.
 */
public interface TtlProvider {
    /**
     * @return TTL of the informer, or {@link Long#MAX_VALUE} if it is not known.
     */
    long getTtl();
}
