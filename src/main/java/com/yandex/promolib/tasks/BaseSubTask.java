package com.yandex.promolib.tasks;

import com.yandex.promolib.service.BoundItem;

/**
 * One step of a report run: it works through the bound application item and stops when the shared
 * configuration is cancelled. runTask gives false to stop the steps after it.
 */
public abstract class BaseSubTask {

    protected final SubTaskConfiguration mSubTaskConfiguration;

    protected final BoundItem mApplication;

    public BaseSubTask(SubTaskConfiguration subTaskCfg, BoundItem boundItem) {
        mSubTaskConfiguration = subTaskCfg;
        mApplication = boundItem;
    }

    public boolean isCancelled() {
        return mSubTaskConfiguration.mCancelled;
    }

    public abstract boolean runTask();
}
