// Stand-in for the assistant (quark) SDK's scheduled-actions holder: INSTANCE and its NULL scheduler.
package unnamed;

public final class ActionSchedulerHolder {
    public static final ActionSchedulerHolder INSTANCE = new ActionSchedulerHolder();
    public static final ActionSchedulerImpl NULL = new ActionSchedulerImpl();

    private ActionSchedulerHolder() {
    }
}
