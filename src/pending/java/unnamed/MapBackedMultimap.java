/*
 * Base for multimaps that keep each key's values in a collection inside a backing map and track
 * the total value count.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public abstract class MapBackedMultimap extends BaseMultimap implements Serializable {
   private static final long serialVersionUID = 2447537837011683357L;
   public transient int totalSize;
   public transient Map map;

   public MapBackedMultimap(Map map) {
      super(0);
      // The backing map must start empty. A non-empty map fails the argument check before it is
      // stored.
      if (!map.isEmpty()) {
         Checks.failArgument();
         throw null;
      }
      this.map = map;
   }

   public final void clearAll() {
      // Each value collection is emptied before the map itself is cleared, and then the total
      // count resets to zero.
      for (Collection element : (Collection<Collection>) this.map.values()) {
         element.clear();
      }

      this.map.clear();
      this.totalSize = 0;
   }

   public abstract MultimapAsMap createAsMap();

   public abstract Collection createCollection();

   public abstract MultimapKeySet createKeySet();
}
