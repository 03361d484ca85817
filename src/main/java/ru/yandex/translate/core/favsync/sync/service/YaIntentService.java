package ru.yandex.translate.core.favsync.sync.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

/**
 * A service that hands each started intent, one at a time, to handleIntent on its own worker thread.
 * GUESS: written from SyncIntentService, its one user: like the platform's IntentService, the
 * service stops itself after the last intent, and quit() ends the worker thread.
 */
public abstract class YaIntentService extends Service {

	private final String name;
	private Looper looper;
	private Handler handler;

	public YaIntentService(String name) {
		this.name = name;
	}

	protected abstract void handleIntent(Intent intent);

	@Override
	public void onCreate() {
		super.onCreate();
		HandlerThread thread = new HandlerThread("YaIntentService[" + name + "]");
		thread.start();
		looper = thread.getLooper();
		handler = new Handler(looper);
	}

	@Override
	public void onStart(final Intent intent, final int startId) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				handleIntent(intent);
				stopSelf(startId);
			}
		});
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		onStart(intent, startId);
		return START_NOT_STICKY;
	}

	protected void quit() {
		looper.quit();
	}

	@Override
	public void onDestroy() {
		looper.quit();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
