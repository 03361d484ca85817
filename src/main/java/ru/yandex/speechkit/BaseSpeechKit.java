/*
 * Loads the native SpeechKit library, then gives it the application context, the event logger and
 * the platform info, and exposes the native UUID getter and setter plus a string parameter map
 * kept on the Java side. initialize must run before getUuid or setUuid, because a native method
 * called before its library is loaded fails with UnsatisfiedLinkError.
 */
package ru.yandex.speechkit;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.yandex.speechkit.internal.EventLoggerImpl;
import ru.yandex.speechkit.internal.PlatformInfoImpl;
import ru.yandex.speechkit.internal.SKLog;

import com.getkeepsafe.relinker.ReLinker;
import unnamed.NativeLibraryException;

abstract class BaseSpeechKit {
    public Context context;
    public EventLoggerImpl eventLogger = new EventLoggerImpl();
    public PlatformInfoImpl platformInfo = new PlatformInfoImpl();
    /**
     * Parameters can be read and set from several threads at once; like any ConcurrentHashMap, it
     * rejects a null key or value with NullPointerException.
     */
    private final Map<String, String> parameters = new ConcurrentHashMap<>();

    public BaseSpeechKit() {
    }

    private native void native_init(Context context, String apiKey);

    private native String native_getUuid();

    private native void native_setUuid(String uuid);

    private native void native_setEventLogger(EventLogger eventLogger);

    private native void native_setPlatformInfo(PlatformInfo platformInfo);

    public String getUuid() {
        return native_getUuid();
    }

    public void initialize(Context context) throws NativeLibraryException {
        SKLog.logMethod();
        try {
            // Any failure here, errors included, is logged and rethrown as NativeLibraryException,
            // so none of the native calls below run after a failed load.
            ReLinker.loadLibrary(context, "YandexSpeechKitJni.4.16.9");
        } catch (Throwable e) {
            SKLog.e("Cannot load native SpeechKit so. " + e.getMessage());
            throw new NativeLibraryException(e);
        }
        // Only the application context is kept, so an Activity passed in is not held for the
        // library's lifetime.
        this.context = context.getApplicationContext();
        native_init(this.context, "YOUR_API_KEY");
        native_setEventLogger(this.eventLogger);
        native_setPlatformInfo(this.platformInfo);
    }

    public void setUuid(String uuid) {
        native_setUuid(uuid);
    }

    /**
     * Returns the value set for the key, or null when none was set.
     */
    public String getParameter(String key) {
        return parameters.get(key);
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }
}
