/*
 * Queues report work on a single background thread: addReport turns a report Bundle into
 * ReportTasks through ReportUtils and submits them, and kill cancels them. All tasks share one
 * SubTaskConfiguration, so a single cancelled flag governs every queued and running task.
 */
package com.yandex.promolib.tasks;

import android.content.Context;
import android.os.Bundle;

import com.yandex.promolib.service.BoundItem;
import com.yandex.promolib.utils.ReportUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReportHelper {
    private static final String TAG = ReportHelper.class.getSimpleName();

    private final Object mSync = new Object();

    private final Context mContext;
    private ExecutorService mExecutor;

    private final SubTaskConfiguration mSubTaskCfg;

    public ReportHelper(Context context) {

        mContext = context;

        mExecutor = Executors.newSingleThreadExecutor();
        mSubTaskCfg = new SubTaskConfiguration();
    }

    public void addReport(BoundItem boundItem, Bundle report) {
        synchronized (mSync) {
            // After kill has shut the executor down, the next report clears the shared cancelled
            // flag and creates a new executor, so reporting resumes instead of failing on a
            // shut-down executor.
            if (mExecutor.isShutdown()) {
                synchronized (mSubTaskCfg.mSync) {
                    mSubTaskCfg.mCancelled = false;
                }
                mExecutor = Executors.newSingleThreadExecutor();
            }

            List reportTasks = ReportUtils.extractTasks(boundItem, mSubTaskCfg, report);
            Iterator it = reportTasks.iterator();
            while (it.hasNext()) {
                ReportTask reportTask = (ReportTask) it.next();
                // A single-thread executor runs the tasks one at a time in submission order.
                mExecutor.execute(reportTask);
            }
        }
    }

    /**
     * Sets the flag under its lock and wakes waiters before shutting down, so running tasks can
     * observe the cancellation; shutdownNow also interrupts the worker and drops queued tasks.
     */
    public void kill() {
        synchronized (mSubTaskCfg.mSync) {
            mSubTaskCfg.mCancelled = true;
            mSubTaskCfg.mSync.notifyAll();
        }

        if (!mExecutor.isShutdown()) {
            mExecutor.shutdownNow();
        }
    }
}
