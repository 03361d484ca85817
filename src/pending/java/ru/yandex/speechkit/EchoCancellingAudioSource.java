/*
 * Wraps a BaseAudioSource in a native object and accepts extra buffers for cancellation through
 * appendCancellationBuffer. The constructor makes a JNI adapter for the base source and creates
 * the native object from that adapter's handle. Listeners are each wrapped in a native-to-Java
 * adapter, kept in a map and registered by native handle. Format queries go straight to the
 * wrapped source, and destroyHandle tears down the native object and then the adapter.
 */
package ru.yandex.speechkit;

import java.nio.ByteBuffer;
import java.util.HashMap;

import ru.yandex.speechkit.internal.AudioSourceJniAdapter;
import ru.yandex.speechkit.internal.NativeHandleHolder;
import ru.yandex.speechkit.internal.NativeToJavaAudioSourceListenerAdapter;
import ru.yandex.speechkit.internal.SKLog;

import unnamed.AudioSource;
import unnamed.AudioSourceListener;
import unnamed.BaseAudioSource;

public final class EchoCancellingAudioSource extends NativeHandleHolder implements AudioSource {
    public final AudioSourceJniAdapter audioSourceAdapter;
    /**
     * Maps each subscribed listener to its adapter, so subscribe reuses one adapter per listener
     * and unsubscribe can find its native handle.
     */
    public final HashMap listenerAdapters = new HashMap();

    private native void native_AppendCancellationBuffer(long handle, int channelCount, int sampleRate, int sampleSize, ByteBuffer buffer);

    private native long native_Create(long audioSourceHandle);

    private native void native_Destroy(long handle);

    private native void native_Subscribe(long handle, long listenerHandle);

    private native void native_Unsubsribe(long handle, long listenerHandle);

    /**
     * The native object was created from the adapter's handle, so it is destroyed first and the
     * adapter after it.
     */
    @Override
    public final void destroyHandle(long handle) {
        native_Destroy(handle);
        this.audioSourceAdapter.destroy();
    }

    public EchoCancellingAudioSource(BaseAudioSource baseAudioSource) {
        this.audioSourceAdapter = new AudioSourceJniAdapter(baseAudioSource);
        setNativeHandle(native_Create(this.audioSourceAdapter.getNativeHandle()));
    }

    /**
     * A heap buffer throws, since only a direct ByteBuffer exposes memory to native code. A direct
     * buffer in another format is logged and dropped without an exception: it must be mono, 2
     * bytes per sample and PCM. Mono 16-bit PCM is accepted, stereo is not, and the sample rate is
     * passed on unchecked.
     */
    public final void appendCancellationBuffer(ByteBuffer byteBuffer, SoundInfo soundInfo) throws Exception {
        if (!byteBuffer.isDirect()) {
            throw new Exception("Direct buffer is accepted only");
        } else if (soundInfo.getChannelCount() != 1 || soundInfo.getSampleSize() != 2 || !soundInfo.getFormat().equals(SoundFormat.PCM)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to append cancellation buffer with sound info: ");
            sb.append(soundInfo);
            SKLog.e(sb.toString());
        } else {
            native_AppendCancellationBuffer(getNativeHandle(), soundInfo.getChannelCount(), soundInfo.getSampleRate(), soundInfo.getSampleSize(), byteBuffer);
        }
    }

    @Override
    public final void subscribe(AudioSourceListener listener) {
        HashMap adapters = this.listenerAdapters;
        if (!adapters.containsKey(listener)) {
            adapters.put(listener, new NativeToJavaAudioSourceListenerAdapter(listener, this));
        }
        // Runs on every subscribe, even for a listener already in the map, and reuses that
        // listener's existing adapter.
        native_Subscribe(getNativeHandle(), ((NativeToJavaAudioSourceListenerAdapter) adapters.get(listener)).getNativeHandle());
    }

    @Override
    public final void unsubscribe(AudioSourceListener listener) {
        HashMap adapters = this.listenerAdapters;
        NativeToJavaAudioSourceListenerAdapter adapter = (NativeToJavaAudioSourceListenerAdapter) adapters.get(listener);
        if (adapter != null) {
            native_Unsubsribe(getNativeHandle(), adapter.getNativeHandle());
        }
        // The entry is removed even for a listener that was never subscribed; in that case no
        // native call is made.
        adapters.remove(listener);
    }

    @Override
    public final int getChannelCount() {
        return this.audioSourceAdapter.getAudioSource().getChannelCount();
    }

    @Override
    public final SoundInfo getSoundInfo() {
        return this.audioSourceAdapter.getAudioSource().getSoundInfo();
    }
}
