/*
 * Receives a broadcast and passes its context and intent unchanged to a new MetricaEventHandler,
 * which does all of the handling.
 */
package ru.yandex.translate.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yandex.metrica.MetricaEventHandler;

public class InstallReceiver extends BroadcastReceiver {
    public InstallReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MetricaEventHandler metricaEventHandler = new MetricaEventHandler();
        metricaEventHandler.onReceive(context, intent);
    }
}
