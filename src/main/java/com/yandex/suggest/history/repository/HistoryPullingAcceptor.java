package com.yandex.suggest.history.repository;

/**
 * Decides for HistoryPuller whether one user's history may be pulled into another's; the puller
 * keeps it without asking it yet.
 */
public interface HistoryPullingAcceptor {
}
