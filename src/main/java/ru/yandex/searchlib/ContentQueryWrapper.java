package ru.yandex.searchlib;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.searchlib.stat.MetricaLogger;

/**
 * Calls into the search library content provider of another application.
 */
public final class ContentQueryWrapper {

    private ContentQueryWrapper() {
    }

    /**
     * Asks the provider at uri for the common preferences named prefsName (the provider's
     * GET_COMMON_PREFERENCES call). Null when the provider has none.
     */
    @Nullable
    public static Bundle queryBundle(@NonNull ContentResolver contentResolver, @NonNull Uri uri,
                                     @NonNull String prefsName, @NonNull MetricaLogger metricaLogger)
            throws ContentProviderNotFoundException, RemoteException {
        WakeupLogger.logExternalAppWakeup(metricaLogger, uri.toString(), "ContentProvider.call", prefsName);
        final ContentProviderClient client = contentResolver.acquireContentProviderClient(uri);
        if (client == null) {
            throw new ContentProviderNotFoundException(uri);
        }
        try {
            return client.call("GET_COMMON_PREFERENCES", prefsName, null);
        } finally {
            releaseClient(client);
        }
    }

    @SuppressWarnings("deprecation")
    public static void releaseClient(@NonNull ContentProviderClient client) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            client.close();
        } else {
            client.release();
        }
    }
}
