/*
 * Pairs a receiver with its filter and context and tracks whether it is registered, so repeated
 * register or unregister calls do nothing; both methods lock the wrapper, so the flag and the
 * platform registration change together.
 */
package ru.yandex.translate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import ru.yandex.translate.core.stats.LoggerHelper;

class BroadcastReceiverWrapper {

    private final Context     context;
    private final IntentFilter filter;
    private final BroadcastReceiver    receiver;

    /**
     * Set only after registerReceiver returns, and cleared after every unregister attempt, even
     * one that threw.
     */
    private boolean registered = false;

    BroadcastReceiverWrapper(Context context, IntentFilter filter, BroadcastReceiver receiver) {
        this.context    = context;
        this.filter     = filter;
        this.receiver   = receiver;
    }

    public synchronized void register() {
        if (!registered) {
            context.registerReceiver(receiver, filter);
            registered = true;
        }
    }

    synchronized void unregister() {
        if (!registered) {
            return;
        }

        // The platform throws IllegalArgumentException for a receiver it does not hold; it is
        // reported, and the flag still resets so a later register can retry.
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            LoggerHelper.reportError(e);
        }

        registered = false;
    }
}
