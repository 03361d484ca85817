// Stand-in for SpeechKit's VocalizerListenerJniAdapter (not in the tree): passes errors to the listener on the main thread.
package ru.yandex.speechkit.internal;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import unnamed.SynthesisListener;

public class VocalizerListenerJniAdapter extends NativeHandleHolder {
    private final SynthesisListener listener;
    private final WeakReference vocalizerRef;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VocalizerListenerJniAdapter(SynthesisListener listener, WeakReference vocalizerRef) {
        this.listener = listener;
        this.vocalizerRef = vocalizerRef;
    }

    public void onVocalizerErrorInternal(final ru.yandex.speechkit.Error error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (vocalizerRef.get() != null) {
                    listener.onError(error);
                }
            }
        });
    }

    @Override
    protected void destroyHandle(long nativeHandle) {
    }
}
