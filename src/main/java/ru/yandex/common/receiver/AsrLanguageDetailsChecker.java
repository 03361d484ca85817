/*
 * Broadcast receiver given as the result receiver of the voice details request. On receipt it
 * copies the preferred language and the supported-language list from the result extras into its
 * fields, then passes itself to the listener, which reads them through the getters. Both values
 * stay null until onReceive runs.
 */
package ru.yandex.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import java.util.List;

import ru.yandex.common.core.asr.OnLanguageDetailsListener;

/**
 * Receives the answer to RecognizerIntent.getVoiceDetailsIntent: the recognizer's preferred
 * language and the languages it supports, then hands itself to the listener.
 */
public class AsrLanguageDetailsChecker extends BroadcastReceiver {
    private final OnLanguageDetailsListener listener;
    private String languagePreference;
    private List<String> supportedLanguages;

    public AsrLanguageDetailsChecker(OnLanguageDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Passing true makes getResultExtras return an empty Bundle when none was set, so results
        // is never null here.
        Bundle results = getResultExtras(true);
        if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
            languagePreference = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
        }
        if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
            supportedLanguages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
        }
        // A null listener is tolerated; the values are then only stored.
        if (listener != null) {
            listener.onLanguageDetailsReceived(this);
        }
    }

    public String getLanguagePreference() {
        return languagePreference;
    }

    public List<String> getSupportedLanguages() {
        return supportedLanguages;
    }
}
