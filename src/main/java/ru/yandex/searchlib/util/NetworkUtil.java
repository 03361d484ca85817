package ru.yandex.searchlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

public class NetworkUtil {

    private NetworkUtil() {
    }

    /**
     * The ConnectivityManager.TYPE_* of the active connection, or -1 when there is none.
     */
    public static int getConnectionType(@NonNull Context context) {
        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return -1;
        }
        final NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public static int getNetworkType(@NonNull Context context) {
        return getConnectionType(context);
    }

    public static boolean isNetworkAvailable(@NonNull Context context) {
        return getConnectionType(context) != -1;
    }

    /**
     * Whether a request that got this HTTP code may succeed when sent again: a timeout, too many
     * requests or a server error.
     */
    public static boolean isRetryableResponseCode(int code) {
        return code == 408 || code == 429 || code >= 500;
    }
}
