package com.yandex.suggest;

/**
 * Entry point of the suggest SDK: warms up the sources and gives the history of a user.
 */
public interface SuggestProvider {

    /**
     * Schedules the warm-up of the sources once.
     * @return the warm-up state
     */
    int warmUpAsync();

    /**
     * Stops a scheduled or running warm-up.
     */
    void interruptAsyncWarmUp();

    HistoryManager getHistoryManager(UserIdentity userIdentity);
}
