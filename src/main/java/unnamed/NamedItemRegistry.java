/*
 * Builds a name-to-item map once, at class load, over fourteen fixed AppPermission singletons,
 * keeping their array order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

public final class NamedItemRegistry {
  public static final NamedItemRegistry instance = new NamedItemRegistry();
  /**
   * Keys are getName() results, and iteration follows the array order below.
   */
  public static final LinkedHashMap entriesByKey;

  static {
    Iterable iterable =
        (Iterable)
            ArraysKt.asList(
                new AppPermission[] {
                  FirstNamedItem.INSTANCE,
                  SecondNamedItem.INSTANCE,
                  ThirdNamedItem.INSTANCE,
                  FourthNamedItem.INSTANCE,
                  FifthNamedItem.INSTANCE,
                  SixthNamedItem.INSTANCE,
                  SeventhNamedItem.INSTANCE,
                  EighthNamedItem.INSTANCE,
                  NinthNamedItem.INSTANCE,
                  TenthNamedItem.INSTANCE,
                  EleventhNamedItem.INSTANCE,
                  TwelfthNamedItem.INSTANCE,
                  ThirteenthNamedItem.INSTANCE,
                  FourteenthNamedItem.INSTANCE
                });

    // Sized from the item count with load-factor headroom, and never below 16.
    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    LinkedHashMap map =
        new LinkedHashMap(capacity < 16 ? 16 : capacity);
    Iterator iterator = iterable.iterator();

    // Index every item by its name.
    while (iterator.hasNext()) {
      Object element = iterator.next();
      Object value = element;
      // If two items share a name, the later one replaces the value while the key keeps its first
      // insertion position.
      map.put(((AppPermission) element).getName(), value);
    }

    entriesByKey = map;
  }
}
