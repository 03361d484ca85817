package ru.yandex.speechkit.internal;

import android.util.Log;

/**
 * Log output of the SDK, under one tag.
 */
public final class SKLog {
    private static final String TAG = "SpeechKit";

    private SKLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void w(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    /**
     * Logs the name of the calling method, with the given arguments if any.
     */
    public static void logMethod(Object... args) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // The caller is the frame right after this method's own frame.
        int index = 0;
        while (index < trace.length && !(SKLog.class.getName().equals(trace[index].getClassName())
                && "logMethod".equals(trace[index].getMethodName()))) {
            index++;
        }
        if (index + 1 < trace.length) {
            StackTraceElement caller = trace[index + 1];
            StringBuilder sb = new StringBuilder();
            sb.append(caller.getClassName()).append('.').append(caller.getMethodName()).append('(');
            for (int i = 0; i < args.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(args[i]);
            }
            sb.append(')');
            Log.d(TAG, sb.toString());
        }
    }
}
