package unnamed;

import java.util.concurrent.Executor;

/**
 * Two holders under one name. The transport runtime's work initializer (aef's last argument) keeps
 * its executor, event store, work scheduler and lock guard in primary..quaternary; TaggedRunnable kind
 * 24 runs on primary and schedules the stored contexts through the guard in quaternary. The other
 * (built by ExecutorProvider) keeps an executor with a logger, a helper and two dispatchers.
 */
public final class ExecutorHolder {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    public Executor executor;
    public AppLogger logger;
    public MultiRoleHelper helper;
    public Object firstDispatcher;
    public Object secondDispatcher;

    public ExecutorHolder(Executor executor, Object store, Object scheduler, Object guard) {
        this.primary = executor;
        this.secondary = store;
        this.tertiary = scheduler;
        this.quaternary = guard;
    }

    public ExecutorHolder(Executor executor, AppLogger logger, MultiRoleHelper helper, Object firstDispatcher, Object secondDispatcher) {
        this.executor = executor;
        this.logger = logger;
        this.helper = helper;
        this.firstDispatcher = firstDispatcher;
        this.secondDispatcher = secondDispatcher;
    }
}
