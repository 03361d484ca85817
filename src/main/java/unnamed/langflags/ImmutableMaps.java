package unnamed.langflags;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What LocaleFlags means by ImmutableMaps: a read-only map built from pairs (Kotlin's mapOf
 * shape). (ImmutableMaps in package unnamed holds other map helpers.)
 */
public final class ImmutableMaps {
    private ImmutableMaps() {
    }

    /** The pairs in their order; a later pair with the same key replaces the earlier value. */
    public static Map of(KeyValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (KeyValuePair pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return Collections.unmodifiableMap(map);
    }
}
