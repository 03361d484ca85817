// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): a request's query parameters (TypedHolder builds them, AdRequestLoader rewrites a URI from them).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QueryParams {
    public final LinkedHashMap<String, String> values;

    public QueryParams() {
        this.values = new LinkedHashMap<>();
    }

    public QueryParams(Map<String, String> values) {
        this.values = new LinkedHashMap<>(values);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public Map<String, String> build() {
        return values;
    }
}
