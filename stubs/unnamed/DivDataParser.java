// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged; AdController's parts): no ads are served; members the callers use only.
package unnamed;

import org.json.JSONObject;

/** Parses a layout card; the layout library is not rebuilt, so there is no card data (null). */
public final class DivDataParser {
    private DivDataParser() {
    }

    public static DivDataKind parse(DivParsingEnv environment, JSONObject card) {
        return null;
    }
}
