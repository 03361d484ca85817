package unnamed;

import java.util.Set;

/**
 * What a ChangeObserver holds: the collection values PendingChanges.flush hands it.
 */
public final class ChangeObserverState {
    public Set values;
}
