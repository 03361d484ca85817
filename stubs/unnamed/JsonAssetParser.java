// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import org.json.JSONObject;

public interface JsonAssetParser {
    Object parseAssetValue(JSONObject json) throws java.io.IOException, AdParseException;
}
