/*
 * Runs database work on one background thread. post submits a Runnable to a single-thread pool,
 * and saveItem and saveItems wrap favorite saves in such tasks, so all work runs in the order it
 * was submitted.
 */
package ru.yandex.translate.core.history;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.storage.db.DbRepository;
import ru.yandex.translate.storage.db.models.HistoryItem;

public class DbDispatcher {

	/**
	 * Makes concurrent callers submit to the executor one at a time.
	 */
	private final Object lock = new Object();

	private final ThreadPoolExecutor executor;

	/**
	 * Holder idiom: the instance is created on the first call to getInstance, and class
	 * initialization makes that creation thread-safe.
	 */
	private static class CommonDispatcherHolder {
		private static final DbDispatcher instance = new DbDispatcher();
	}

	private DbDispatcher() {
		executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
	}

	public static DbDispatcher getInstance() {
		return CommonDispatcherHolder.instance;
	}

	public void post(Runnable runnable) {
		synchronized (lock) {
			try {
				// Rejected or null tasks are logged and dropped. An exception thrown inside a task
				// is captured by the Future that submit returns, and that Future is discarded.
				executor.submit(runnable);
			} catch (RejectedExecutionException e) {
				Log.error(e);
			} catch (NullPointerException e) {
				Log.error(e);
			}
		}
	}

	public void saveItem(final HistoryItem item) {
		post(new Runnable() {
			@Override
			public void run() {
				DbRepository.getInstance().saveFavorite(item);
			}
		});
	}

	public void saveItems(final List<HistoryItem> items) {
		post(new Runnable() {
			@Override
			public void run() {
				DbRepository.getInstance().saveFavorites(items);
			}
		});
	}

}
