package com.yandex.suggest.network;

/**
 * Tells listeners when the requests of suggests sources start, finish or are dropped.
 */
public interface RequestStatManager {

    void addListener(RequestStatListener listener);

    void removeListener(RequestStatListener listener);

    /**
     * Reports every request that has not finished as unsubscribed and forgets it.
     */
    void unsubscribeAll();

    interface RequestStatListener {

        void onRequestStarted(RequestStatEvent event);

        void onRequestFinished(RequestFinishedStatEvent event);

        void onRequestUnsubscribed(RequestStatEvent event);
    }
}
