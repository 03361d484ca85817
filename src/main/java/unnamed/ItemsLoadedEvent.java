package unnamed;

import java.util.List;

/**
 * Told to the sync manager's observers when the top records arrived.
 */
public final class ItemsLoadedEvent {
    public final List items;

    public ItemsLoadedEvent(List items) {
        this.items = items;
    }
}
