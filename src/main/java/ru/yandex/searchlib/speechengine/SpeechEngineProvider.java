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

    Set<String> getRequiredPermissions();

    Map<String, Integer> getRationaleMap();

}
