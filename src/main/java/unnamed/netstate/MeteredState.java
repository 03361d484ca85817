package unnamed.netstate;

/** Whether the default network is metered: MeteredUnknown, MeteredNotMetered or MeteredMetered. */
public abstract class MeteredState {
}
