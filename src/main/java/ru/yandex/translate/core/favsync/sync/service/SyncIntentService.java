/*
 * Android service that runs the favorites sync presenter for each delivered intent and cancels it
 * when the service is destroyed.
 */
package ru.yandex.translate.core.favsync.sync.service;

import android.content.Intent;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.favsync.sync.presenter.SyncFavPresenter;
import ru.yandex.translate.core.favsync.sync.presenter.SyncPresenter;

public class SyncIntentService extends YaIntentService {

	private SyncPresenter presenter;

	public SyncIntentService() {
		this("SyncFavService");
	}

	public SyncIntentService(String name) {
		super(name);
	}

	@Override
	protected void handleIntent(Intent intent) {
		if (presenter != null) {
			presenter.execute();
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.debug("onCreate");
		presenter = new SyncFavPresenter();
	}

	@Override
	public void onDestroy() {
		Log.debug("onDestroy");
		if (presenter != null) {
			// Cancelling lets a sync that is still running in handleIntent stop its data request
			// when the service goes away.
			presenter.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		String action = intent.getAction();
		// The quit check runs before super.onStart, so quit is called before the base class
		// processes that intent.
		if (action != null && "action_quit".equals(action)) {
			quit();
		}
		super.onStart(intent, startId);
	}
}
