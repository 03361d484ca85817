/*
 * A request source that can also run itself through execute.
 */
package ru.yandex.translate.core.translate;

public interface ITranslateRequest<T> extends ITranslateRequestBase<T> {

    void execute();

}
