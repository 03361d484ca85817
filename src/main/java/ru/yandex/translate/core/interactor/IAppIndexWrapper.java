/*
 * Adds translations to the app index and removes everything indexed so far.
 */
package ru.yandex.translate.core.interactor;

import ru.yandex.translate.core.translate.models.TrHolder;

public interface IAppIndexWrapper {
    void indexHolder(TrHolder holder);
    void unindexAll();
}
