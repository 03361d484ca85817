/*
 * Runs one requested Action against the offline presenter's download coordinator. It picks which
 * coordinator member to call from the action's ordinal, and it holds the coordinator's monitor the
 * whole time.
 */
package unnamed;

/**
 * Started by OfflinePackagePresenter.requestPackageUpdate: runs the requested action on the
 * download coordinator while holding its lock.
 */
public final class OfflineActionTask implements Runnable {
    public final OfflinePackagePresenter first;
    public final Action second;

    public OfflineActionTask(OfflinePackagePresenter first, Action second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        OfflinePackagePresenter offlinePackagePresenter = this.first;
        Action action = this.second;
        
        Locks locks = offlinePackagePresenter.downloadCoordinator;
        
        // Locking the coordinator stops each action from interleaving with any other code that
        // synchronizes on the same object.
        synchronized (locks) {
            // Ordinals 0 to 3 each call one coordinator member. Ordinal 4 calls the static
            // Sync.release instead, and any higher ordinal does nothing.
            switch (action.ordinal()) {
                case 0: {
                    locks.updater.update();
                    break;
                }

                case 1: {
                    locks.starter.start();
                    break;
                }

                case 2: {
                    locks.reader.reset();
                    break;
                }

                case 3: {
                    locks.flusher.flush();
                    break;
                }

                case 4: {
                    Sync.release();
                    break;
                }
            }
        }
    }
}
