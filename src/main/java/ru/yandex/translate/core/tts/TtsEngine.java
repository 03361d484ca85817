/*
 * Contract shared by the system and the network engine: prepare a holder, which returns -1 when it
 * can be spoken, then play or stop it, and release the engine when done.
 */
package ru.yandex.translate.core.tts;

import ru.yandex.translate.core.tts.interactors.ITtsLangAvailable;
import ru.yandex.translate.core.tts.models.TtsHolder;

/**
 * Interface describes some features of TTS engine
 *
 */
interface TtsEngine extends ITtsLangAvailable {

    void setSpeakListener(TtsSpeakListener ttsSpeakListener);

    int prepare(TtsHolder holder);

    String getLocaleCode(String lang);

    void play();

    void stop();

    void release();

}
