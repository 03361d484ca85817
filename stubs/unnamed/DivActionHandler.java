// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** Handles the actions of a layout ad view. */
public class DivActionHandler {
}
