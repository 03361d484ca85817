package unnamed.setsource;

import com.yandex.quark.utils.Disposable;

import unnamed.DeferredSetSource;

/**
 * The handle a DeferredSetSource gives back for a request it parked: disposing it drops the parked
 * filters and disposes the request handle, as a newer request does.
 */
public final class DeferredAction implements Disposable {
    public final DeferredSetSource owner;
    public final byte kind;

    public DeferredAction(DeferredSetSource owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        DeferredSetSource source = this.owner;
        synchronized (source) {
            source.subscription = null;
            Disposable handle = source.locationRequestHandle;
            if (handle != null) {
                handle.dispose();
            }
            source.locationRequestHandle = null;
        }
    }
}
