package unnamed;

/**
 * Gives the startup coordinator its WorkManager, read lazily the first time the phrase widget's
 * update is scheduled or cancelled (ActionDispatcher5 kind 9 before the split).
 */
public final class StartupWorkManager implements kotlin.jvm.functions.Function0 {
    private final StartupCoordinator coordinator;

    public StartupWorkManager(StartupCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public Object invoke() {
        return androidx.work.WorkManager.getInstance(coordinator.application);
    }
}
