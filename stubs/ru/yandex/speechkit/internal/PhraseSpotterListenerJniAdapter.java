// Stand-in for the speech SDK's JNI listener binding of the phrase spotter (its native library is
// not in the tree): it keeps the app's listener and the spotter, and is never called back.
package ru.yandex.speechkit.internal;

import java.lang.ref.WeakReference;

import unnamed.PhraseSpotterListener;

public final class PhraseSpotterListenerJniAdapter extends NativeHandleHolder {
    public final PhraseSpotterListener listener;
    public final WeakReference spotterRef;

    public PhraseSpotterListenerJniAdapter(PhraseSpotterListener listener, WeakReference spotterRef) {
        this.listener = listener;
        this.spotterRef = spotterRef;
    }

    @Override
    protected void destroyHandle(long nativeHandle) {
    }
}
