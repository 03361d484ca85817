// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController3's parts): no ads are served; members the callers use only.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Extra request parameters of an ad unit. */
public final class ParamHolder {
    public final Map<String, Object> params = new HashMap<>();
}
