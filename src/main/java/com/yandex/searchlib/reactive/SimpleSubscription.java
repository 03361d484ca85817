/*
 * Stops delivery for one CallableTask by nulling its subscriber under the task's lock. A callback
 * already running under that lock finishes first.
 */
package com.yandex.searchlib.reactive;

public class SimpleSubscription implements Subscription {

    public final Observable.CallableTask<?> task;

    public SimpleSubscription(final Observable.CallableTask<?> task) {
        this.task = task;
    }

    @Override
    public final void unsubscribe() {
        synchronized (task.lock) {
            task.subscriber = null;
        }
    }
}
