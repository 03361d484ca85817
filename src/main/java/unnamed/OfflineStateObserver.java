package unnamed;

import java.util.Observable;
import java.util.Observer;

/**
 * Observer of the offline package cache that runs its action on every notification, whatever
 * the notification carries.
 */
public final class OfflineStateObserver implements Observer {
    public final Runnable onUpdate;

    public OfflineStateObserver(Runnable onUpdate) {
        this.onUpdate = onUpdate;
    }

    @Override
    public final void update(Observable observable, Object arg) {
        this.onUpdate.run();
    }
}
