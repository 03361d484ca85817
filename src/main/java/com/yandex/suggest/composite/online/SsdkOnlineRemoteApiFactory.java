package com.yandex.suggest.composite.online;

/**
 * Settings the online sources' remote APIs are made with.
 */
public class SsdkOnlineRemoteApiFactory {
    /**
     * The request length (bytes) from which no more parameters are added to a suggest request; 0
     * for no limit.
     */
    // GUESS: nothing in the tree sets a limit.
    public int maxRequestLength = 0;
}
