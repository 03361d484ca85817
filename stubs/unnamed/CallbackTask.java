// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

/** Delivers a callback on the dispatcher thread; the stand-in has no ad to deliver. */
public final class CallbackTask implements Runnable {
    public final Object dispatcher;
    public final Object callback;
    public final byte kind;

    public CallbackTask(Object dispatcher, Object callback, byte kind) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.kind = kind;
    }

    /** An ad listener callback (WebViewAdapter's onAdShown) on the dispatcher thread. */
    public CallbackTask(Object dispatcher, byte kind) {
        this(dispatcher, null, kind);
    }

    @Override
    public void run() {
    }
}
