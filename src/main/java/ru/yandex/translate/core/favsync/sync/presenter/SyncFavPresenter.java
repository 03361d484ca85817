/*
 * Runs one favorites sync on the calling thread and reports it over the default EventBus. It posts
 * a FavSyncStateCompleteEvent(0) before starting, a FavSyncStatusEvent carrying the result, and a
 * FavSyncStateCompleteEvent(1) at the end even if the sync throws. Credentials come from the
 * account manager's auth service, and the outcome is logged against the user's uid.
 */
package ru.yandex.translate.core.favsync.sync.presenter;

import org.greenrobot.eventbus.EventBus;

import ru.yandex.translate.core.favsync.auth.am.AccountManager;
import ru.yandex.translate.core.favsync.auth.am.AccountManagerAuthService;
import ru.yandex.translate.core.favsync.domains.FavSyncError;
import ru.yandex.translate.core.favsync.sync.model.ISyncFavTask;
import ru.yandex.translate.core.favsync.sync.model.SyncFavTask;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.events.FavSyncStateCompleteEvent;
import ru.yandex.translate.events.FavSyncStatusEvent;

public class SyncFavPresenter implements SyncPresenter {

	/**
	 * Set by execute so that cancel can reach the running task; it is null until the first
	 * execute, and until then cancel does nothing.
	 */
	private ISyncFavTask syncTask;

	public SyncFavPresenter() {
	}

	@Override
	public void execute() {
		try {
			postSyncStarted();
			AccountManagerAuthService authService = AccountManager.getInstance().getAuthService();
			syncTask = new SyncFavTask(authService.getLogin(), authService.getPassword());
			FavSyncError error = syncTask.sync();
			EventBus.getDefault().post(new FavSyncStatusEvent(error));
			// Any result other than SUCCESS, including SYNC_NOT_ALL, is logged as an error.
			boolean hasError = error != FavSyncError.SUCCESS;
			LoggerHelper.logFavSync(authService.getUid(), hasError);
		} finally {
			// Placed in finally so listeners get the completion event even if creating or running
			// the task throws.
			postSyncCompleted();
		}
	}

	@Override
	public void cancel() {
		if (syncTask != null) {
			syncTask.cancel();
		}
	}

	private void postSyncStarted() {
		EventBus.getDefault().post(new FavSyncStateCompleteEvent(0));
	}

	private void postSyncCompleted() {
		EventBus.getDefault().post(new FavSyncStateCompleteEvent(1));
	}

}
