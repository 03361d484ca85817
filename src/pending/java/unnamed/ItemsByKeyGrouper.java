/*
 * Groups the source's stored entries by key, mapping each key to the list of its entries' values.
 * The first pass collects whole KeyedItem objects per key, and the second replaces each group with
 * a list of just their values. Both maps are LinkedHashMaps, so keys keep first-seen order and
 * values keep source order. For example, (a,1), (b,2), (a,3) gives {a=[1,3], b=[2]}, and no
 * entries give an empty map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class ItemsByKeyGrouper implements Grouper {
   public final ItemsSource source;

   public ItemsByKeyGrouper(ItemsSource source) {
      super();
      this.source = source;
   }

   public Map groupByKey() {
      ItemsSource itemsSource = this.source;
      Iterable items = (List)itemsSource.store.entries;
      LinkedHashMap grouped = new LinkedHashMap();

      Object item;
      List group;
      // The add runs in the loop update, after the body has made sure a list exists for the key.
      for(Iterator itemIterator = items.iterator(); itemIterator.hasNext(); group.add(item)) {
         item = itemIterator.next();
         // Every entry is cast to KeyedItem; null keys are grouped together, since LinkedHashMap
         // accepts a null key.
         String key = ((KeyedItem)item).key;
         Object existing = grouped.get(key);
         group = (List)existing;
         if (existing == null) {
            group = new ArrayList();
            grouped.put(key, group);
         }
      }

      LinkedHashMap result = new LinkedHashMap(MapSizing.capacityFor(grouped.size()));
      Iterator entryIterator = grouped.entrySet().iterator();

      while(entryIterator.hasNext()) {
         Entry entry = (Entry)entryIterator.next();
         Object entryKey = entry.getKey();
         Iterable entryItems = (Iterable)entry.getValue();
         ArrayList values = new ArrayList(CollectionSizes.collectionSizeOrDefault(entryItems, 10));
         Iterator valueIterator = entryItems.iterator();

         while(valueIterator.hasNext()) {
            Object keyedItem = valueIterator.next();
            values.add(((KeyedItem)keyedItem).value);
         }

         result.put(entryKey, values);
      }

      return (Map)result;
   }
}
