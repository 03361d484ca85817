package ru.yandex.searchlib.speechengine;

import android.content.Context;

import java.util.Map;
import java.util.Set;

/**
 * Speech engine backend that checks availability, creates adapters and lists the permissions it
 * needs.
 */
public interface SpeechEngineProvider {

    boolean isAvailable(Context context);

    SpeechAdapter createAdapter(Context context, String language);

    /**
     * An adapter that may also report partial results and log its work. By default the adapter of
     * createAdapter.
     */
    default SpeechAdapter createSpeechAdapter(Context context, String language, boolean partialResults,
                                              boolean debug) {
        return createAdapter(context, language);
    }

    Set<String> getRequiredPermissions();

    Map<String, Integer> getRationaleMap();

}
