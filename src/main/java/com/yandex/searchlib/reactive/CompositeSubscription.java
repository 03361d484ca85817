/*
 * Groups subscriptions so that one unsubscribe cancels them all. add appends to a synchronized
 * linked list, and unsubscribe walks that list, unsubscribes each entry, then empties it.
 */
package com.yandex.searchlib.reactive;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class CompositeSubscription implements Subscription {
    public final List<Subscription> subscriptions = Collections.synchronizedList(
            new LinkedList<Subscription>());

    public final void add(Subscription s) {
        subscriptions.add(s);
    }

    @Override
    public final void unsubscribe() {
        // Holding the list's own monitor keeps concurrent add calls out until both the loop and
        // clear have finished.
        synchronized (subscriptions) {
            for (Subscription subscription : subscriptions) {
                subscription.unsubscribe();
            }
            subscriptions.clear();
        }
    }
}
