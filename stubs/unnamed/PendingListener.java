// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

/** A completion listener waiting in a listener store; removed once its task completes. */
public interface PendingListener {
}
