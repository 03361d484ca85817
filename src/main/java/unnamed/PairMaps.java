package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps built from Pair2 entries, first as key and second as value, in order.
 */
public final class PairMaps {
    private PairMaps() {
    }

    public static Map mapOf(Pair2... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
