/*
 * Lazily created singleton provider for the platform speech recognizer. It counts as available
 * when any activity handles ACTION_RECOGNIZE_SPEECH. It creates GoogleSpeechAdapter or
 * GoogleSpeechApiAdapter instances and exposes a one-entry map from the record-audio permission to
 * its rationale string id.
 */
package ru.yandex.searchlib.speechengine;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GoogleSpeechApiEngineProvider extends BaseSpeechEngineProvider {
    public static final Object lock = new Object();

    public static volatile GoogleSpeechApiEngineProvider instance;

    public static final Map<String, Integer> rationaleMap;
    static {
        // LinkedHashMap keeps insertion order, and its capacity of one fits the single entry.
        final LinkedHashMap<String, Integer> map = new LinkedHashMap<>(1);

        final Pair<String, Integer> rationale = recordAudioPermission;
        map.put(rationale.first, rationale.second);

        rationaleMap = map;
    }

    private GoogleSpeechApiEngineProvider() {
    }

    /**
     * Double-checked locking: the volatile field is read once into a local, and the lock is taken
     * only while it is null. The check is repeated inside the lock so two racing threads cannot
     * both construct an instance.
     */
    public static SpeechEngineProvider getInstance() {
        GoogleSpeechApiEngineProvider i = instance;
        if (i == null) {
            synchronized (lock) {
                i = instance;
                if (i == null) {
                    instance = i = new GoogleSpeechApiEngineProvider();
                }
            }
        }
        return i;
    }

    @Override
    public final boolean isAvailable(final Context context) {
        // An empty list of matching activities means no recognizer can handle the intent, so this
        // returns false.
        return !context.getPackageManager()
                .queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isEmpty();
    }

    @Override
    public final SpeechAdapter createAdapter(final Context context, final String locale) {
        return new GoogleSpeechAdapter(context, locale);
    }

    @Override
    public final SpeechAdapter createSpeechAdapter(final Context context, final String language,
                                                   final boolean partialResults, final boolean debug) {
        return new GoogleSpeechApiAdapter(context, language, partialResults, debug);
    }

    @Override
    public final Map<String, Integer> getRationaleMap() {
        return rationaleMap;
    }
}
