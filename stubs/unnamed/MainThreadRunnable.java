// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

/** A playback step posted to the main thread; the stand-in plays nothing. */
public final class MainThreadRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public MainThreadRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
