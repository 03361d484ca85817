/*
 * Contract for an object that holds a current and a next holder, prepares one on an engine, and
 * starts, stops or releases its playback.
 */
package ru.yandex.translate.core.tts;

import ru.yandex.translate.core.tts.models.TtsHolder;

interface ITtsSwitch {

    boolean isCurrentHolder(TtsHolder holder);
    
    void playNext();

    void setNextHolder(TtsHolder nextHolder);

    int speak(TtsHolder holder);

    void play();

    void stop();

    void setSpeakListener(TtsSpeakListener ttsSpeakListener);

    void release();

    TtsHolder getCurrentHolder();

}
