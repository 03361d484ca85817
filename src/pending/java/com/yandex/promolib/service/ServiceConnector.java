/*
 * Manages a binding to this app's promo service. bind() asks for a connection with an intent
 * limited to the own package. The ServiceConnection callbacks keep the bound flag and the
 * IYPLService proxy in step and tell registered listeners. A delayed runnable on the given handler
 * unbinds and calls PromoServiceHelper.stopCleanupService. sendStartUp only reaches the service
 * while isConnected holds, so callers bind and wait for onServiceConnected first.
 */
package com.yandex.promolib.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.yandex.promolib.YPLConfiguration;
import com.yandex.promolib.impl.PromoServiceHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiceConnector {

	private static final String TAG = ServiceConnector.class.getSimpleName();

	private final ServiceConnection connection;
	private final Handler handler;
	private Runnable unbindRunnable;
	final Context context;
	IYPLService service;
	boolean bound = false;
	private boolean bindRequested = false;
	final List<ConnectionListener> listeners = new ArrayList<ConnectionListener>();

	public ServiceConnector(final Context context, Handler h) {
		connection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
				bound = true;
				service = IYPLService.Stub.asInterface(iBinder);
				// Looping over a copy lets a listener add listeners during the callback without a
				// ConcurrentModificationException.
				List<ConnectionListener> listenersCopy = new ArrayList<ConnectionListener>(listeners);
				for (ConnectionListener listener : listenersCopy) {
					listener.onServiceConnected();
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName componentName) {
				bound = false;
				// Clearing the proxy makes isConnected false until the next onServiceConnected.
				service = null;
				List<ConnectionListener> listenersCopy = new ArrayList<ConnectionListener>(listeners);
				for (ConnectionListener listener : listenersCopy) {
					listener.onServiceDisconnected();
				}
			}
		};

		unbindRunnable = new Runnable() {
			@Override
			public void run() {
				try {
					if (context != null) {
						unbind();
					}
					PromoServiceHelper.stopCleanupService(context);

				} catch (Exception ignored) {
				}
			}
		};

		this.handler = h;
		this.context = context;
	}

	public void bind() {
		// Only a completed connection blocks this. A pending request, with bindRequested true and
		// bound false, still leads to another bindService call.
		if (!bound) {
			Intent intent = PromoServiceHelper.createServiceIntent(context);
			intent.setPackage(context.getPackageName());

			try {
				context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
				// Set only when bindService did not throw, so unbind can release a request even
				// before onServiceConnected arrives.
				bindRequested = true;
			} catch (Exception ignored) {
			}
		}
	}

	public void sendStartUp(final YPLConfiguration config, Bundle params) throws RemoteException {
		try {
			// When not connected the call is skipped silently and nothing is queued.
			if (isConnected()) {
				service.startUp(config, params);
			}
		} catch (RemoteException e) {
			throw e;
		}
	}

	public void addListener(ConnectionListener listener) {
		listeners.add(listener);
	}

	public void scheduleUnbind(boolean check) {
		// Any pending unbind is cancelled first. false only cancels, while true restarts the 3000
		// ms delay, so repeated calls keep pushing the unbind back.
		handler.removeCallbacks(unbindRunnable);
		if (check) {
			handler.postDelayed(unbindRunnable, 3000);
		}
	}

	public void unbind() {
		if (bound || bindRequested) {
			bindRequested = false;

			try {
				context.unbindService(connection);
			} catch (Exception ignored) {
			}

			// Cleared here because Android does not call onServiceDisconnected for an unbind the
			// client starts. service stays set, but isConnected turns false.
			bound = false;
		}
	}

	public boolean isConnected() {
		return (service != null) && bound;
	}
}
