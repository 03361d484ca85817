/*
 * Callback that receives the system engine when that engine finishes an utterance.
 */
package ru.yandex.translate.core.tts;

import android.speech.tts.TextToSpeech;

interface NativeTtsInitializer$OnCompletionListener {
    void onCompletion(TextToSpeech tts);
}
