/*
 * Runnable that calls onUpdate on each listener in the captured updater's updateListeners
 * collection, in iteration order.
 */
package ru.yandex.searchlib.informers;

import java.util.Iterator;

import ru.yandex.searchlib.UpdateListener;

final class BaseInformersUpdater$1 implements Runnable {
    public final BaseInformersUpdater updater;

    @Override
    public final void run() {
        Iterator iterator = updater.updateListeners.iterator();
        while (iterator.hasNext()) {
            ((UpdateListener) iterator.next()).onUpdate();
        }
    }

    public BaseInformersUpdater$1(BaseInformersUpdater updater) {
        this.updater = updater;
    }
}
