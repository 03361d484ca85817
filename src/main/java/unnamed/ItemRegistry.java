package unnamed;

import java.util.List;

/**
 * A set of registered items (mostly listeners) kept in registration order.
 */
public interface ItemRegistry {
    void addItem(Object item);

    void removeItem(Object item);

    /** A copy of the registered items, so changing it doesn't change the registry. */
    List getItems();
}
