/*
 * Immutable message payload tying a task's tag and request data to its result, error cause or
 * null.
 */
package ru.yandex.translate.core.translate.neo;

public class ExecutorTaskResult {

    public final TranslateData data;
    public final String tag;
    public final Object result;

    public ExecutorTaskResult(String tag, TranslateData data, Object result) {
        this.tag = tag;
        this.data = data;
        this.result = result;
    }
}
