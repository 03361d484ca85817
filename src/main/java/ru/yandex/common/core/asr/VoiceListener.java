/*
 * Callbacks that receive recognized text and listening-state changes, and that supply a phrase and
 * a language.
 */
package ru.yandex.common.core.asr;

import ru.yandex.common.models.Lang;

public interface VoiceListener {

    void onResult(final String text, final boolean appendResult);
    void onListeningStateChanged(final boolean onListening);
    String getPhrase();
    Lang getLang();

}
