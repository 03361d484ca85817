/*
 * Listens for the platform's connectivity-change broadcast: a ConnectionMonitor passes each change
 * to the listener's onConnectivityChanged, and registration goes through a
 * BroadcastReceiverWrapper, which ignores repeated register or unregister calls.
 */
package ru.yandex.translate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import ru.yandex.common.receiver.ConnectionMonitor;
import ru.yandex.common.receiver.IConnectivityListener;

public class ConnectivityReceiverWrapper implements IReceiver {

    private final BroadcastReceiverWrapper wrapper;

    public ConnectivityReceiverWrapper(Context context, IConnectivityListener connectivityListener) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Built once, so every register and unregister pair acts on the same receiver instance.
        BroadcastReceiver receiver = new ConnectionMonitor(connectivityListener::onConnectivityChanged);
        wrapper = new BroadcastReceiverWrapper(context, filter, receiver);
    }

    @Override
    public synchronized void register() {
        wrapper.register();
    }

    @Override
    public synchronized void unregister() {
        wrapper.unregister();
    }

}
