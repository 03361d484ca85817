/*
 * Base for speech engine providers, holding the record-audio permission paired with its rationale
 * string id. getRequiredPermissions returns the key set of GoogleSpeechApiEngineProvider's
 * rationale map for every subclass.
 */
package ru.yandex.searchlib.speechengine;

import android.Manifest;
import android.util.Pair;

import java.util.Set;

import ru.yandex.translate.R;

abstract class BaseSpeechEngineProvider implements SpeechEngineProvider {
    public static final Pair<String, Integer> recordAudioPermission = new Pair<String, Integer>(
            Manifest.permission.RECORD_AUDIO, R.string.searchlib_record_audio_permission_rationale
    );

    @Override
    public final Set<String> getRequiredPermissions() {
        return GoogleSpeechApiEngineProvider.rationaleMap.keySet();
    }

    public BaseSpeechEngineProvider() {
    }

}
