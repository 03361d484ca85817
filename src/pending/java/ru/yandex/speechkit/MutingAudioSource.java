/*
 * Wraps another AudioSource in a native source whose audio can be muted on demand. The constructor
 * creates the native handle from the original source's handle; muting, listener subscription and
 * destruction then go straight to native methods keyed by that handle. Destroying this source also
 * destroys the wrapped original.
 */
package ru.yandex.speechkit;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.speechkit.internal.NativeToJavaAudioSourceListenerAdapter;

public final class MutingAudioSource extends AudioProcessingHandler {
    private final Map<AudioSourceListener, NativeToJavaAudioSourceListenerAdapter> listenersMapping = new HashMap<AudioSourceListener, NativeToJavaAudioSourceListenerAdapter>();

    public MutingAudioSource(final AudioSource originalSource) {
        super(originalSource);
        // The original source's native handle is read here, so it must already exist when this
        // wrapper is constructed.
        setNativeHandle(native_Create(getOriginalSource().getNativeHandle()));
    }

    private native long native_Create(final long originalHandle);

    private native void native_Destroy(final long handle);

    private native void native_MuteAudio(final long handle, final boolean mute);

    private native void native_Subscribe(final long handle, final long listenerHandle);

    private native void native_Unsubsribe(final long handle, final long listenerHandle);

    @Override
    protected void destroyHandle(long nativeHandle) {
        native_Destroy(nativeHandle);
        // Runs after the native wrapper is released and also destroys the original source, so the
        // original must not be used once this source is destroyed.
        getOriginalSource().destroy();
    }

    public void muteAudio(final boolean needMute) {
        // No Java field records the mute flag; each call passes it directly to native code with
        // the current handle.
        native_MuteAudio(getNativeHandle(), needMute);
    }

    @Override
    protected void subscribe(long listenerHandle) {
        native_Subscribe(getNativeHandle(), listenerHandle);
    }

    @Override
    protected void unsubscribe(long listenerHandle) {
        native_Unsubsribe(getNativeHandle(), listenerHandle);
    }
}
