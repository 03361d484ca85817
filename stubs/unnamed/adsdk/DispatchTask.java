// Stands in for the ads SDK task that a native ad loader posts to its dispatcher's handler (an event listener, kind 0, or the loaded
// ads, kind 1); not unnamed.DispatchTask. The stand-in SDK only hands the value to the dispatcher.
package unnamed.adsdk;

import unnamed.AdDispatcher;

public final class DispatchTask implements Runnable {
    public final AdDispatcher dispatcher;
    public final Object payload;
    public final byte kind;

    public DispatchTask(AdDispatcher dispatcher, Object payload, byte kind) {
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            dispatcher.listener = payload;
        } else {
            dispatcher.ads = payload;
        }
    }
}
