/*
 * Contract for connecting a client and submitting or ending indexed translation views.
 */
package ru.yandex.translate.core;

import ru.yandex.translate.core.translate.models.TrHolder;

public interface IAppIndexWrapper {
    void connect();

    void disconnect();

    void endAllViews();

    void indexHolder(TrHolder holder);
}
