package unnamed;

/**
 * What DispatchCollector mode 0 reads when the experiments load on app launch: the analytics it
 * reports experiments_load_on_app_launched through (environment.identity), the scheduler it hands
 * the "AbtSchedulerTask" work name to (TaskScheduling.schedule), and the tracker that gets a launch
 * mark on every emitted value. Nothing in the tree builds it.
 */
public final class AbtLaunchTask {
    public final AbtEnvironment environment;
    public final Object scheduler;
    public final AbtLaunchTracker launchTracker;

    public AbtLaunchTask(AbtEnvironment environment, Object scheduler, AbtLaunchTracker launchTracker) {
        this.environment = environment;
        this.scheduler = scheduler;
        this.launchTracker = launchTracker;
    }
}
