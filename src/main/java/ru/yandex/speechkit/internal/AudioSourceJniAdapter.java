package ru.yandex.speechkit.internal;

import java.nio.ByteBuffer;

import ru.yandex.speechkit.AudioSource;
import ru.yandex.speechkit.AudioSourceListener;
import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.SoundInfo;

import java.util.IdentityHashMap;

import unnamed.SpeechAudioSource;
import unnamed.SpeechAudioSourceListener;

/**
 * Связывает Java {@link AudioSource} с нативным источником звука: нативный объект подписывается на
 * источник через этот адаптер и получает его данные и смены состояния.
 */
public class AudioSourceJniAdapter extends NativeHandleHolder implements AudioSourceListener {
    private final AudioSource audioSource;

    public AudioSourceJniAdapter(final AudioSource audioSource) {
        this.audioSource = audioSource;
        setNativeHandle(native_AudioSourceCreate(audioSource.getBufferCaptureTimeout()));
    }

    /**
     * For the sources of the listener-based kind (BaseAudioSource): they are driven through
     * {@link SpeechSourceBridge}.
     */
    public AudioSourceJniAdapter(final SpeechAudioSource audioSource) {
        this(new SpeechSourceBridge(audioSource));
    }

    public AudioSource getAudioSource() {
        return audioSource;
    }

    /**
     * Called from native code when the native side starts listening.
     */
    @SuppressWarnings("unused")
    public void subscribe() {
        audioSource.subscribe(this);
    }

    /**
     * Called from native code when the native side stops listening.
     */
    @SuppressWarnings("unused")
    public void unsubscribe() {
        audioSource.unsubscribe(this);
    }

    @SuppressWarnings("unused")
    public void stop() {
        audioSource.stop();
    }

    @Override
    public void onAudioSourceStarted(final AudioSource audioSource) {
        native_OnAudioSourceStarted(getNativeHandle());
    }

    /**
     * Sound info is sent along so the native side knows how to read the buffer.
     */
    @Override
    public void onAudioSourceData(final AudioSource audioSource, final ByteBuffer data) {
        final ru.yandex.speechkit.SoundInfo info = audioSource.getSoundInfo();
        native_OnAudioSourceData(getNativeHandle(), data, info.getChannelCount(), info.getSampleRate(),
                info.getSampleSize());
    }

    @Override
    public void onAudioSourceStopped(final AudioSource audioSource) {
        native_OnAudioSourceStopped(getNativeHandle());
    }

    @Override
    public void onAudioSourceError(final AudioSource audioSource, final Error error) {
        native_OnAudioSourceError(getNativeHandle(), error);
    }

    /**
     * Возвращает указатель на нативный объект, который связывает Java {@link AudioSource} с JNI.
     */
    private native long native_AudioSourceCreate(int bufferCaptureTimeout);

    /**
     * Уничтожает объект полученный из {@link #native_AudioSourceCreate(int)}.
     */
    private native void native_AudioSourceDestroy(long nativeHandle);

    private native void native_OnAudioSourceStarted(long nativeHandle);

    private native void native_OnAudioSourceData(long nativeHandle, ByteBuffer data, int channelCount,
                                                 int sampleRate, int sampleSize);

    private native void native_OnAudioSourceStopped(long nativeHandle);

    private native void native_OnAudioSourceError(long nativeHandle, Error error);

    @Override
    protected void destroyHandle(long nativeHandle) {
        audioSource.unsubscribe(this);
        native_AudioSourceDestroy(nativeHandle);
    }

    /**
     * Presents a SpeechAudioSource as an AudioSource: subscribing adds a listener to the source that
     * forwards its events with this bridge as the source. Such a source has no stop of its own (it
     * stops when its listeners go), so stop does nothing; its chunk size, in milliseconds of audio,
     * is the buffer capture timeout.
     */
    static final class SpeechSourceBridge implements AudioSource {
        private final SpeechAudioSource source;
        private final IdentityHashMap<AudioSourceListener, SpeechAudioSourceListener> forwarders = new IdentityHashMap<>();

        SpeechSourceBridge(final SpeechAudioSource source) {
            this.source = source;
        }

        @Override
        public void subscribe(final AudioSourceListener listener) {
            final SpeechAudioSourceListener forwarder = new SpeechAudioSourceListener() {
                @Override
                public void onAudioSourceStarted(final SpeechAudioSource source) {
                    listener.onAudioSourceStarted(SpeechSourceBridge.this);
                }

                @Override
                public void onAudioSourceData(final SpeechAudioSource source, final java.nio.ByteBuffer data) throws Exception {
                    listener.onAudioSourceData(SpeechSourceBridge.this, data);
                }

                @Override
                public void onAudioSourceStopped(final SpeechAudioSource source) {
                    listener.onAudioSourceStopped(SpeechSourceBridge.this);
                }

                @Override
                public void onAudioSourceError(final SpeechAudioSource source, final Error error) {
                    listener.onAudioSourceError(SpeechSourceBridge.this, error);
                }
            };
            synchronized (forwarders) {
                forwarders.put(listener, forwarder);
            }
            source.addListener(forwarder);
        }

        @Override
        public void unsubscribe(final AudioSourceListener listener) {
            final SpeechAudioSourceListener forwarder;
            synchronized (forwarders) {
                forwarder = forwarders.remove(listener);
            }
            if (forwarder != null) {
                source.removeListener(forwarder);
            }
        }

        @Override
        public SoundInfo getSoundInfo() {
            return source.getSoundInfo();
        }

        @Override
        public void stop() {
        }

        @Override
        public int getBufferCaptureTimeout() {
            return source.getChunkSize();
        }
    }
}
