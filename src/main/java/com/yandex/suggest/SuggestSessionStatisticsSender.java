package com.yandex.suggest;

/**
 * Sends one finished suggest session's statistics somewhere (for example as a clck request).
 */
public interface SuggestSessionStatisticsSender {

    void send(SuggestSessionStatistics statistics);
}
