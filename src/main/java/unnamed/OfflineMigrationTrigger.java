package unnamed;

import android.content.Context;

/**
 * The app component's offline-migration binding (ComponentProvider4 kind 13): the context, the
 * migration scheduler, the network state, the offline packages and the component checker. No
 * reader shows more. Not the migration worker's OfflineMigrationController, which takes other inputs.
 */
public final class OfflineMigrationTrigger {
    public final Context context;
    public final OfflineMigrationScheduler scheduler;
    public final FlowHolder networkState;
    public final OfflineProvider offlineProvider;
    public final ValueChecker componentChecker;

    public OfflineMigrationTrigger(Context context, OfflineMigrationScheduler scheduler, FlowHolder networkState, OfflineProvider offlineProvider, ValueChecker componentChecker) {
        this.context = context;
        this.scheduler = scheduler;
        this.networkState = networkState;
        this.offlineProvider = offlineProvider;
        this.componentChecker = componentChecker;
    }
}
