// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): the parameters NativeAdHolder.bind prepares an ad view from (not android.os.Bundle).
package unnamed;

public class Bundle implements BindParams {
}
