package com.yandex.searchlib.reactive;

/**
 * Handle of a subscription; unsubscribe stops any further delivery to the subscriber.
 */
public interface Subscription {

    void unsubscribe();
}
