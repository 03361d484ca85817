/*
 * Callbacks through which a language-list load reports its start, its success, or its failure with
 * the result bundle.
 */
package ru.yandex.translate.threads;

import ru.yandex.translate.core.ParamBundle;

public interface GetLangsAsyncTaskHandler<T> {
    void onStart();
    void onSuccess();
    void onFailure(ParamBundle paramBundle);
}
