// Stand-in for SpeechKit's native online vocalizer (not in the tree): no synthesis service here, every text ends with an error.
package ru.yandex.speechkit.internal;

import unnamed.SynthesisPriority;

public class VocalizerJniImpl extends NativeHandleHolder {
    private final VocalizerListenerJniAdapter listener;

    public VocalizerJniImpl(VocalizerListenerJniAdapter listener, String language, String voice, String emotion, float speed,
            String soundFormat, boolean decodeSound, boolean autoPlay, String quality, long requestTimeoutMs, long chunkTimeoutMs,
            String uniProxyUrl, String effect, AudioPlayerJniAdapter audioPlayer) {
        this.listener = listener;
    }

    public void synthesize(String text, SynthesisPriority priority, String effect) {
        listener.onVocalizerErrorInternal(new ru.yandex.speechkit.Error(2, "Online synthesis is not available"));
    }

    public void cancel() {
    }

    public void prepare() {
    }

    @Override
    protected void destroyHandle(long nativeHandle) {
    }
}
