package ru.yandex.searchlib.informers;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import ru.yandex.searchlib.UpdateListener;

/**
 * Base of the informers updaters: the listeners that hear of each finished update.
 */
abstract class BaseInformersUpdater implements InformersUpdater {
    /**
     * Copy-on-write, so the main-thread notification can walk it while listeners change.
     */
    public final Set<UpdateListener> updateListeners = new CopyOnWriteArraySet<>();

    @Override
    public void initialize(final UpdateListener updateListener) {
        updateListeners.add(updateListener);
    }
}
