/*
 * Bundles a MediaLoader created from the context, a new SimpleCache, the given ServiceStore and a
 * fresh lock object, each set once.
 */
package unnamed;

import android.content.Context;

public final class ServiceHolder {
    public final MediaLoader client;
    public final SimpleCache cache;
    public final Object lock;
    public final ServiceStore store;

    public ServiceHolder(Context context, ServiceStore serviceStore, byte kind) {
        this.client=new MediaLoader(context);
        this.cache=new SimpleCache((byte) 4);
        this.store=serviceStore;
        this.lock=new Object();
    }
}
