// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** Told when a load step has finished. */
public interface CompletionCallback {
    void onFinished();
}
