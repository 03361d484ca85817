/*
 * Handles the system locale-change broadcast by putting the current uptime, wrapped in a
 * LongValue, into the shared MutableStateFlow held in SharedDefaults.EMPTY_VALUE, so code
 * collecting that flow sees each locale change.
 */
package ru.yandex.mt.translate.common.old.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LongValue;
import unnamed.SharedDefaults;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LocaleChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Null intents, intents without an action and any other action are ignored.
        if (intent != null && intent.getAction() != null
                && Intrinsics.areEqual(intent.getAction(), "android.intent.action.LOCALE_CHANGED")) {
            MutableStateFlow localeChanged = SharedDefaults.EMPTY_VALUE;
            LongValue timestamp = new LongValue(SystemClock.uptimeMillis());
            localeChanged.setValue(timestamp);
        }
    }
}
