package unnamed;

import com.yandex.quark.utils.Disposable;

/**
 * Kind 14: a request's subscription to a SyncingAudioSource. Disposing it removes the request from
 * the source's listeners, and the source is stopped once no listener is left.
 */
public final class Unsubscriber implements Disposable {
    public final SyncingAudioSource source;
    public final Object request;
    public final byte kind;

    public Unsubscriber(SyncingAudioSource source, Object request, byte kind) {
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        SyncingAudioSource source = this.source;
        synchronized (source) {
            if (source.listeners.remove(this.request) && source.listeners.isEmpty()) {
                source.stopSource();
            }
        }
    }
}
