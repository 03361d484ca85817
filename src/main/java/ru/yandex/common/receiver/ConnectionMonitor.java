/*
 * Listens for system connectivity broadcasts and passes the listener a single online/offline flag.
 * The flag is read from the active network each time.
 */
package ru.yandex.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionMonitor extends BroadcastReceiver {

	final ConnectionListener listener;

	public ConnectionMonitor(ConnectionListener listener) {
		this.listener = listener;
	}

	private boolean isNetworkConnected(final ConnectivityManager cm) {
		final NetworkInfo info;
		try {
			info = cm.getActiveNetworkInfo();
		} catch (final Exception e) {
			// Assume the network is available when its state cannot be read
			return true;
		}

		// A null info means there is no active network, so it counts as offline, as does a network
		// that exists but is not connected.
		return info != null && info.isConnected();
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		// With no listener there is nobody to tell, so the broadcast is ignored.
		if (intent == null || listener == null) {
			return;
		}

		if (intent.getAction().equals(
				ConnectivityManager.CONNECTIVITY_ACTION)) {

			final ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			final boolean isOnline = isNetworkConnected(cm);

			listener.onConnectionChanged(isOnline);
		}
	}
}
