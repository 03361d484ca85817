/*
 * Logs a message and posts a new LocaleChangeEvent on the default EventBus each time a broadcast
 * arrives with a non-null intent, so bus subscribers can react without registering a receiver
 * themselves.
 */
package ru.yandex.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import ru.yandex.common.event.LocaleChangeEvent;
import ru.yandex.common.utils.Log;

/**
 * Locale change receiver listens to locale change events and produces EventBus events.
 */
public class LocaleChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent == null) {
            return;
        }
        Log.logError("LOCALE CHANGE");
        EventBus.getDefault().post(new LocaleChangeEvent());
    }

}
