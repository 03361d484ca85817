/*
 * Forwards lifecycle events to a DomikStatefulReporter. The method a sends ON_CREATE to onCreate
 * and ON_DESTROY to onDestroy, and ignores every other event. When a MethodCallRegistry is passed,
 * the receiver method runs only if shouldCall approves its name; with a null registry it always
 * runs.
 */
package com.yandex.passport.internal.analytics;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import methodcalls.MethodCallRegistry;

public class DomikStatefulReporter_LifecycleAdapter implements GeneratedAdapter {
    public final DomikStatefulReporter mReceiver;

    public DomikStatefulReporter_LifecycleAdapter(DomikStatefulReporter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean anyifyingBridgeForCastException, MethodCallRegistry caller) {
        final boolean hasCaller = caller != null;
        // When this flag is true, the method returns before it looks at the event, so no receiver
        // method runs.
        if (anyifyingBridgeForCastException) {
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasCaller || caller.shouldCall("onCreate")) {
                this.mReceiver.onCreate();
            }
            return;
        }


        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasCaller || caller.shouldCall("onDestroy")) {
                this.mReceiver.onDestroy();
            }
            return;
        }
    }
}
