/*
 * Loads the native library "mobile-android" either asynchronously through ReLinker, reporting to a
 * LoadListener, or on the calling thread through System.loadLibrary, which reports only through
 * its boolean result.
 */
package ru.yandex.translate.core.offline.jni;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.utils.Timer;

final class OfflineLibraryLoader implements NativeLibraryPreloader {

    /**
     * Assigned in this class only when a ReLinker load fails, and then set to false.
     */
    static boolean loaded;
    private final Context context;

    OfflineLibraryLoader(Context context) {
        this.context = context;
    }

    /**
     * The timer starts before the load, so the logged time covers the whole load, and it is logged
     * only on success, after the listener returns.
     */
    @Override
    public void preload(final LoadListener listener) {
        final Timer timer = new Timer();
        ReLinker.loadLibrary(context, "mobile-android", new ReLinker.LoadListener() {
            @Override
            public void success() {
                listener.onLoaded();
                timer.logElapsed("loadLibraries");
            }

            @Override
            public void failure(Throwable ex) {
                loaded = false;
                listener.onFailed(ex);
            }
        });
    }

    /**
     * Returns true once System.loadLibrary returns; a thrown Exception or link error is logged and gives false.
     */
    @Override
    public boolean loadLibrary() {
        try {
            System.loadLibrary("mobile-android");
            return true;
        } catch (Exception ex) {
            Log.e(ex);
        } catch (UnsatisfiedLinkError ex) {
            Log.e(new Exception(ex));
        }
        return false;
    }
}
