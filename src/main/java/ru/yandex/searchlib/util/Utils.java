package ru.yandex.searchlib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Small helpers of the search library: closing streams, threads, packages and network state.
 */
public class Utils {

    private static final Executor BACKGROUND_EXECUTOR = Executors.newCachedThreadPool();

    private static volatile Handler mainHandler;

    private Utils() {
    }

    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException | RuntimeException e) {
                // Ignored
            }
        }
    }

    public static void closeSilently(@Nullable Closeable closeable) {
        closeQuietly(closeable);
    }

    /**
     * Runs the task on a background thread.
     */
    public static void execute(@NonNull Runnable runnable) {
        BACKGROUND_EXECUTOR.execute(runnable);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static Handler getMainHandler() {
        Handler handler = mainHandler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            mainHandler = handler;
        }
        return handler;
    }

    /**
     * Runs the task at once when called on the main thread, else posts it there.
     */
    public static void runOnMainThread(@NonNull Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    public static void runOnUiThread(@NonNull Runnable runnable) {
        runOnMainThread(runnable);
    }

    @NonNull
    public static Locale getLocale(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }

    /** The uuid of the ids provider the library was configured with. */
    @Nullable
    public static String getUuid(@NonNull Context context) {
        return ru.yandex.searchlib.SearchLibInternalCommon.getIdsProvider().getUuid();
    }

    public static boolean isPackageInstalled(@NonNull Context context, @NonNull String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(@NonNull Context context, @NonNull String packageName) {
        return isPackageInstalled(context, packageName);
    }

    public static boolean isNetworkAvailable(@NonNull Context context) {
        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        final NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether the search screen shows trend queries: the library's trend config allows them and
     * the user has not switched them off.
     */
    public static boolean shouldShowTrends(@NonNull Context context) {
        // GUESS: the same two switches TrendRetriever and the bar's trend line obey.
        return ru.yandex.searchlib.SearchLibInternalCommon.getTrendConfig().isTrendEnabled()
                && ru.yandex.searchlib.SearchLibInternalCommon.getTrendSettings().isTrendEnabled();
    }

    public static boolean isJobSchedulerSupported(@NonNull Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean canUseJobScheduler(@NonNull Context context) {
        return isJobSchedulerSupported(context);
    }
}
