// Stand-in for the ads SDK's in-memory cache of ad view size info (kept beside its "ViewSizeInfoStorage" preferences).
package unnamed;

import java.util.HashMap;

public class SizeInfoCache extends HashMap {
    public SizeInfoCache(int initialCapacity) {
        super(initialCapacity);
    }
}
