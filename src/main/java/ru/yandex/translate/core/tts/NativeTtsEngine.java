/*
 * Adapts NativeTtsInitializer, which wraps the system TextToSpeech engine, to the TtsEngine
 * contract by forwarding every engine call to it. It also registers itself as the initializer's
 * error and completion listener and passes those events to the speak listener that TtsSwitch sets.
 * Native results therefore reach the same listener as the other engine's. The initializer starts
 * creating the system engine inside this constructor.
 */
package ru.yandex.translate.core.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.tts.models.TtsHolder;

class NativeTtsEngine implements NativeTtsInitializer$OnCompletionListener, NativeTtsInitializer$OnErrorListener, TtsEngine {

    private volatile NativeTtsInitializer initializer;
    private TtsSpeakListener speakListener;

    NativeTtsEngine(final Context context, final NativeTtsInitializerListener listener) {
        initializer = new NativeTtsInitializer(context, listener);
        initializer.setErrorListener(this);
        initializer.setCompletionListener(this);
    }

    @Override
    public void setSpeakListener(TtsSpeakListener listener) {
        speakListener = listener;
    }

    @Override
    public boolean isLangAvailable(final String lang, final TypeSoundTts type) {
        return initializer.isAvailable(lang, type);
    }

    @Override
    public int prepare(final TtsHolder holder) {
        Log.d("Preparing offline TTS");
        return initializer.prepare(holder);
    }

    @Override
    public String getLocaleCode(String lang) {
        return initializer.getLocaleCode(lang);
    }

    @Override
    public void play() {
        Log.d("Will play offline TTS");
        initializer.speak();
    }

    @Override
    public void stop() {
        Log.d("Will stop  offline TTS");
        initializer.stopSpeaking();
    }

    @Override
    public synchronized void release() {
        initializer.destroyTts();
    }

    /**
     * The system callback carries no holder, so a finished utterance is reported as onPrepared
     * with a null holder, and listeners must accept null here.
     */
    @Override
    public void onCompletion(TextToSpeech tts) {
        if (speakListener != null) {
            speakListener.onPrepared(null);
        }
    }

    @Override
    public void onError(int errorCode) {
        if (speakListener != null) {
            speakListener.onError(errorCode);
        }
    }

}
