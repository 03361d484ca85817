/*
 * Fixed-field message object that ExecutorTask sends: the task's tag, its payload, and the result
 * or the failure cause.
 */
package ru.yandex.translate.core;

public class ExecutorTaskResult {

    public final String tag;
    public final Object payload;
    public final Object result;

    public ExecutorTaskResult(String tag, Object payload, Object result) {
        this.tag = tag;
        this.payload = payload;
        this.result = result;
    }

}
