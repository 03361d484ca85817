// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

/** Where an ad action came from (the view binding that fired it). */
public class ActionSource {
}
