/*
 * Installs a process-wide default uncaught-exception handler that reports the crash through
 * ExceptionService and then passes the same thread and throwable to the default handler that was
 * installed before it. The static initialize(Context) creates one shared instance under a lock and
 * installs the handler. getInstance only returns that instance and throws until
 * initialize(Context) has run.
 */
package ru.yandex.translate.exception;

import android.content.Context;

public class ExceptionWearManager {

    private static ExceptionWearManager sInstance;
    private final Context mContext;
    private Thread.UncaughtExceptionHandler mAndroidCrashHandler;

    private final Thread.UncaughtExceptionHandler mUncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            if (mContext != null) {
                try {
                    ExceptionService.reportException(mContext, ex);
                } finally {
                    if (mAndroidCrashHandler != null) {
                        mAndroidCrashHandler.uncaughtException(thread, ex);
                    }
                }
            }
        }
    };

    public ExceptionWearManager(Context context) {
        //IMPORTANT keep only application context.
        this.mContext = context.getApplicationContext();
    }

    public void initialize() {
        mAndroidCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(mUncaughtExceptionHandler);
    }

    public static ExceptionWearManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("No instance of ExceptionWearManager was found, did you forget to " +
                    "call initialize()?");
        }
        return sInstance;
    }

    public static synchronized ExceptionWearManager initialize(Context context) {
        if (sInstance == null) {
            sInstance = new ExceptionWearManager(context.getApplicationContext());
            sInstance.initialize();
        }

        return sInstance;
    }

}
