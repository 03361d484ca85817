/*
 * Schedules a deferred action, or cancels one that has not run yet.
 */
package ru.yandex.translate.core.translate;

public interface IDebouncer {

    void schedule();

    void cancel();

}
