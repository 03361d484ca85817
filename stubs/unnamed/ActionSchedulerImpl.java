// Stand-in for the assistant (quark) SDK's action scheduler; the NULL one schedules nothing.
package unnamed;

public final class ActionSchedulerImpl {
}
