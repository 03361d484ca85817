// Stand-in for the speech SDK's native phrase-spotter binding (its native library is not in the tree):
// it holds no native object, so prepare, start and stop do nothing and no phrase is ever spotted.
package ru.yandex.speechkit.internal;

import ru.yandex.speechkit.SoundFormat;

public final class PhraseSpotterJniImpl extends NativeHandleHolder {
    public final AudioSourceJniAdapter audioSource;
    public final PhraseSpotterListenerJniAdapter listener;
    public final String modelPath;

    /**
     * extra is passed null by the app; the logging arguments (format, bitrate, complexity, sound
     * lengths before and after the trigger, state resets) configure the native spotter's logging.
     */
    public PhraseSpotterJniImpl(AudioSourceJniAdapter audioSource, PhraseSpotterListenerJniAdapter listener,
            String modelPath, String options, Object extra, SoundFormat loggingSoundFormat, int loggingEncodingBitrate,
            int loggingEncodingComplexity, long loggingSoundLengthBeforeTriggerMs, long loggingSoundLengthAfterTriggerMs,
            boolean resetStateAfterTrigger, boolean resetStateAfterStop) {
        this.audioSource = audioSource;
        this.listener = listener;
        this.modelPath = modelPath;
    }

    public void prepare() {
    }

    public void start() {
    }

    public void stop() {
    }

    @Override
    protected void destroyHandle(long nativeHandle) {
    }
}
