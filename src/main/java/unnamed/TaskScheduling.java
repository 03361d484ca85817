package unnamed;

/**
 * The scheduling step of DispatchCollector mode 0: once per launch flag, the experiments task's
 * scheduler is given the unique work name "AbtSchedulerTask". Neither the scheduler's type nor what
 * the step does with the name is in the tree, and nothing builds mode 0.
 */
public final class TaskScheduling {
    private TaskScheduling() {
    }

    public static void schedule(Object scheduler, String name) {
        throw new UnsupportedOperationException("DispatchCollector mode 0: TaskScheduling.schedule(" + name + ")");
    }
}
