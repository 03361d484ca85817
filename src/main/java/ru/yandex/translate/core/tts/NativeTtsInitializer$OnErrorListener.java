/*
 * Callback that receives the initializer's error code for a failed preparation or utterance.
 */
package ru.yandex.translate.core.tts;

interface NativeTtsInitializer$OnErrorListener {
    void onError(int errorCode);
}
