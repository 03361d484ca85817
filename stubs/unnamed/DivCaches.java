// Stand-in for DivKit's per-component caches that Div2Context.reset clears: keys and values maps.
package unnamed;

import androidx.collection.ArrayMap;

public final class DivCaches {
    public final ArrayMap keys = new ArrayMap();
    public final ArrayMap values = new ArrayMap();
}
