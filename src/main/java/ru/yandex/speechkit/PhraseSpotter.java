/*
 * Connects a phrase-spotting model file to the native engine. The constructor builds a listener
 * adapter, an audio-source adapter over a BaseAudioSource made from the singleton's context, and a
 * PhraseSpotterJniImpl that takes both. Teardown happens in finalize, which stops the engine while
 * its native handle is live and then destroys the native objects.
 */
package ru.yandex.speechkit;

import java.lang.ref.WeakReference;

import ru.yandex.speechkit.internal.AudioSourceJniAdapter;
import ru.yandex.speechkit.internal.PhraseSpotterJniImpl;
import ru.yandex.speechkit.internal.PhraseSpotterListenerJniAdapter;
import ru.yandex.speechkit.internal.SKLog;

import unnamed.BaseAudioSource;
import unnamed.CommonHelpers;
import unnamed.PhraseSpotterListener;

public final class PhraseSpotter {
    /**
     * Always 24000; the same number is also passed to the native constructor as a literal.
     */
    public final short encodingBitrate;
    public final SoundFormat loggingSoundFormat;
    public final String modelPath;
    public AudioSourceJniAdapter audioSourceJniAdapter;
    public PhraseSpotterJniImpl phraseSpotterImpl;
    public PhraseSpotterListenerJniAdapter phraseSpotterListenerJniAdapter;

    public PhraseSpotter(String modelPath, String options, PhraseSpotterListener listener, SoundFormat loggingSoundFormat) {
        SKLog.logMethod(new Object[0]);
        this.modelPath = modelPath;
        this.loggingSoundFormat = loggingSoundFormat;
        this.encodingBitrate = 24000;
        // The adapter gets only a weak reference to this spotter, so holding the adapter does not
        // keep the spotter reachable and finalize can still run.
        this.phraseSpotterListenerJniAdapter = new PhraseSpotterListenerJniAdapter(listener, new WeakReference<>(this));
        this.audioSourceJniAdapter = new AudioSourceJniAdapter(new BaseAudioSource(SpeechKitHolder.INSTANCE.context));
        // Every argument after loggingSoundFormat is a fixed literal, so callers cannot change
        // those through this constructor.
        this.phraseSpotterImpl = new PhraseSpotterJniImpl(this.audioSourceJniAdapter, this.phraseSpotterListenerJniAdapter, modelPath, options, null, loggingSoundFormat, 24000, 0, 0L, 0L, false, false);
    }

    /**
     * Takes effect at most once: the synchronized block sets phraseSpotterImpl to null, and the
     * null check skips any later call. stop runs only while the native handle is non-zero; destroy
     * follows either way, before the listener adapter is destroyed.
     */
    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        synchronized (this) {
            if (this.phraseSpotterImpl != null) {
                if (this.phraseSpotterImpl.getNativeHandle() != 0) {
                    this.phraseSpotterImpl.stop();
                }
                this.phraseSpotterImpl.destroy();
                this.phraseSpotterImpl = null;
                this.phraseSpotterListenerJniAdapter.destroy();
                this.phraseSpotterListenerJniAdapter = null;
                this.audioSourceJniAdapter = null;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PhraseSpotter{");
        sb.append("phraseSpotterImpl=");
        sb.append(this.phraseSpotterImpl);
        sb.append(", phraseSpotterListenerJniAdapter=");
        sb.append(this.phraseSpotterListenerJniAdapter);
        sb.append(", audioSourceJniAdapter=");
        sb.append(this.audioSourceJniAdapter);
        sb.append(", modelPath='");
        sb.append(this.modelPath);
        sb.append('\'');
        sb.append(", loggingSoundFormat=");
        sb.append(this.loggingSoundFormat);
        sb.append(", loggingEncodingBitrate=");
        return CommonHelpers.appendIntAndString(this.encodingBitrate,
                ", loggingEncodingComplexity=0, loggingSoundLengthBeforeTriggerMs=0, loggingSoundLengthAfterTriggerMs=0, resetPhraseSpotterStateAfterTrigger=false, resetPhraseSpotterStateAfterStop=false}",
                sb);
    }
}
