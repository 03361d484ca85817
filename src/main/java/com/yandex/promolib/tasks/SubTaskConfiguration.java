package com.yandex.promolib.tasks;

/**
 * State shared by one report run and its sub-tasks: the lock they wait on and the cancel flag that
 * cancel sets before waking them.
 */
public final class SubTaskConfiguration {
    public final Object mSync = new Object();
    public volatile boolean mCancelled;
}
