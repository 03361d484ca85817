package unnamed;

/**
 * Started by OfflinePackagePresenter.startDownloadIfAllowed on a background task: has the engine load the
 * installed component of the action for the pair, so the offline lookup that the caller goes on to make
 * finds it loaded. The presenter starts it only for an installed package (status 1, 6 or 7), and its
 * callers recognize or translate offline right after. GUESS: the body (R8 merged it into a kinded task whose
 * other kind 14 is something else) is shown nowhere; loading is Locks.track, as the offline lookups call it.
 */
public final class ComponentLoadTask implements Runnable {
    public final OfflinePackagePresenter presenter;
    public final ActionParams params;
    public final Action action;

    public ComponentLoadTask(OfflinePackagePresenter presenter, ActionParams params, Action action) {
        this.presenter = presenter;
        this.params = params;
        this.action = action;
    }

    @Override
    public final void run() {
        this.presenter.downloadCoordinator.track(this.params, this.action);
    }
}
