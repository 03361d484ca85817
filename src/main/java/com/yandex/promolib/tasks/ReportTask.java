/*
 * Runs its sub-tasks one after another on the calling thread, stopping at the first one whose
 * runTask returns false. Cancellation lives in the shared SubTaskConfiguration, so it applies to
 * every task built on the same configuration.
 */
package com.yandex.promolib.tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReportTask implements Runnable {

    private static final String TAG = ReportTask.class.getSimpleName();

    private SubTaskConfiguration mCfg;

    private List mSubTasks;

    public ReportTask(SubTaskConfiguration subTaskCfg) {
        mCfg = subTaskCfg;
        mSubTasks = new ArrayList();
    }

    public void addSubTask(BaseSubTask reportSubTask) {
        mSubTasks.add(reportSubTask);
    }

    public boolean isCancelled() {
        return mCfg.mCancelled;
    }

    /**
     * The flag is set before waiters on mCfg.mSync are woken, so anything that wakes up already
     * sees the cancelled state.
     */
    public void kill() {
        setCancelled(true);

        synchronized (mCfg.mSync) {
            mCfg.mSync.notifyAll();
        }
    }

    public void run() {

        if (isCancelled()) return;

        // Sub-tasks do not check this task's flag here; a cancellation mid-run only stops the loop
        // if the running sub-task returns false.
        for (Iterator iterator = mSubTasks.iterator(); iterator.hasNext(); ) {
            BaseSubTask subTask = (BaseSubTask) iterator.next();
            if (!subTask.runTask()) {
                return;
            }
        }

    }

    public void setCancelled(boolean flag) {
        mCfg.mCancelled = flag;
    }
}
