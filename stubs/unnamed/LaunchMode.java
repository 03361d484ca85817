// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** How a deeplink is started: directly, or through the result launcher. */
public enum LaunchMode {
    DEFAULT,
    RESULT
}
