// Stand-in for the maker's analytics SDK (com.yandex.metrica): the install broadcast is not reported.
package com.yandex.metrica;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MetricaEventHandler extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
