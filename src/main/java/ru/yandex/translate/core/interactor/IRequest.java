package ru.yandex.translate.core.interactor;

/**
 * One blocking request; execute runs it on the calling thread and returns its result, or null on
 * failure.
 */
public interface IRequest<T> {
    T execute();
}
