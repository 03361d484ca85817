/*
 * Holds the process-wide library instance that SearchLib.init publishes, and the latches other
 * threads wait on for it. getInstance returns that instance or throws IllegalStateException before
 * init has run.
 */
package ru.yandex.searchlib;

import android.annotation.SuppressLint;

import java.util.concurrent.CountDownLatch;

public class SearchLibCommon {

    /**
     * Count of one, released by SearchLib.init right after impl is set.
     */
    public static final CountDownLatch initLatch = new CountDownLatch(1);

    public static final CountDownLatch readyLatch = new CountDownLatch(1);

    public static final Object initLock = new Object();

    @SuppressLint("StaticFieldLeak")
    public static BaseSearchLibImpl impl;

    /**
     * @return instance of SearchLib.
     */
    public static BaseSearchLibImpl getInstance() {
        if (impl == null) {
            synchronized (initLock) {
                // Acquires the init lock once before the instance is read
            }
        }
        final BaseSearchLibImpl impl = SearchLibCommon.impl;
        if (impl == null) {
            throw new IllegalStateException("Not initialized, call SearchLib.init() in Application.onCreate");
        }
        return impl;
    }
}
