package com.yandex.suggest.history.repository;

/**
 * The acceptor the search library gives its history repository.
 */
public class SimpleHistoryPullingAcceptor implements HistoryPullingAcceptor {
}
