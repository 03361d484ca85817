/*
 * Lazily builds an r2 object over the backing map d and caches it in field c. The type is chosen
 * by the map's runtime interface: hsh for a NavigableMap, azh for a SortedMap and a plain r2
 * otherwise. this is cast to lrh, so only lrh instances can reach this method.
 */
package unnamed;

import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public abstract class AbstractMapView extends nmg {
    private static final long serialVersionUID = 6588350623831699109L;

    @Override
    public final r2 a() {
        r2 r2Var = this.c;
        if (r2Var == null) {
            lrh multimap = (lrh) this;
            Map map = multimap.d;
            // NavigableMap is checked first because it extends SortedMap. With the checks the
            // other way round, a navigable map would get the sorted-map type.
            this.c = map instanceof NavigableMap ? new hsh(multimap, (NavigableMap) multimap.d) : map instanceof SortedMap ? new azh(multimap, (SortedMap) multimap.d) : new r2(multimap, multimap.d, (byte) 1);
            return this.c;
        }
        return r2Var;
    }
}
