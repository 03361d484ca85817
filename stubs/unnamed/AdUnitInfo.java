// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; TypedHolder's parts): no ads are served; members the callers use only.
package unnamed;

import java.util.Map;

/** An ad unit: source, type format, id, product type, server log id, size and extras. */
public final class AdUnitInfo {
    public String adSource;
    public String adTypeFormat;
    public String adUnitId;
    public String productType;
    public String serverLogId;
    public Map<String, Object> extras;
    private final Size size = new Size();

    public Size getSize() {
        return size;
    }

    public static final class Size {
        public int type;
        public int width;
        public int height;
    }
}
