package ru.yandex.speechkit;

import android.content.Context;

import ru.yandex.speechkit.internal.EventLoggerImpl;
import ru.yandex.speechkit.internal.PlatformInfoImpl;

public final class SpeechKit extends BaseSpeechKit {

    /**
     * Returns the process-wide instance held by SpeechKitHolder. Builders and PhraseSpotter read
     * its context, which is null until initialize runs.
     */
    public static SpeechKit getInstance() {
        return SpeechKitHolder.INSTANCE;
    }

    public final Context getContext() {
        return this.context;
    }

    public final EventLoggerImpl getEventLogger() {
        return this.eventLogger;
    }

    public final PlatformInfoImpl getPlatformInfo() {
        return this.platformInfo;
    }

    /**
     * Sets the library up with the application's context, as initialize does, and reports a
     * library that cannot be loaded as LibraryInitializationException.
     * GUESS: the key is not passed on; initialize gives the library its own fixed key.
     */
    public final void init(Context context, String apiKey) throws LibraryInitializationException {
        try {
            initialize(context);
        } catch (unnamed.NativeLibraryException e) {
            throw new LibraryInitializationException(e);
        }
    }
}
