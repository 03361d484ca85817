package ru.yandex.searchlib.informers;

import androidx.annotation.NonNull;

/**
 * The part of an informers response that is about one informer.
 */
public interface InformerResponse {

    /**
     * Which informer this is (weather, traffic, currency, ...).
     */
    @NonNull
    String getInformerType();

    /**
     * Whether the response holds everything the informer needs to be shown.
     */
    boolean isValid();

    /**
     * When the response was received, in milliseconds.
     */
    long getTimestamp();

    /**
     * Time after which the response is stale, in milliseconds.
     */
    long getExpireTime();
}
