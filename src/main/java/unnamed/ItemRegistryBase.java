package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the presenters and controllers that keep their listeners themselves. value holds the
 * list of registered items, each once, in first-insert order.
 */
public abstract class ItemRegistryBase implements ItemRegistry {
    public Object value = new ArrayList();

    @Override
    public void addItem(Object item) {
        ArrayList list = (ArrayList) value;
        // Duplicates are skipped, so the list holds each item once.
        if (list.contains(item)) {
            return;
        }
        list.add(item);
    }

    @Override
    public void removeItem(Object item) {
        ((ArrayList) value).remove(item);
    }

    @Override
    public List getItems() {
        return new ArrayList((ArrayList) value);
    }

    /** The registered items as listeners (EventDispatchObserver's name for getItems): a copy. */
    public List getListeners() {
        return getItems();
    }
}
