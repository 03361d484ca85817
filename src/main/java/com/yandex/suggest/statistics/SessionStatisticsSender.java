package com.yandex.suggest.statistics;

/**
 * Sends the statistics of one suggest session.
 */
public interface SessionStatisticsSender {

    void send(SessionStatistics statistics);
}
