/*
 * Waits until the manager finishes initializing, then empties its selected-application map; an
 * interrupt while waiting just restores the thread's interrupt flag.
 */
package ru.yandex.common.clid;

final class ClidManager$3 implements Runnable {
    public final ClidManager manager;

    ClidManager$3(final ClidManager clidManager) {
        super();
        manager = clidManager;
    }

    @Override
    public final void run() {
        try {
            manager.awaitReady();
            manager.selectedApps.clear();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
