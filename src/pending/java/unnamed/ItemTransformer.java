/*
 * Contract for turning an item query into a named item, and a list into another list.
 */
package unnamed;

import java.util.List;

public interface ItemTransformer {

    NamedItem transform(ItemQuery itemQuery);

    List transformList(List list);
}
