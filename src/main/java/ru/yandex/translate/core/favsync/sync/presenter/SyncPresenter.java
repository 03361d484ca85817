/*
 * Contract for starting a sync run and cancelling the one in progress.
 */
package ru.yandex.translate.core.favsync.sync.presenter;

public interface SyncPresenter {
	void execute();
	void cancel();
}
