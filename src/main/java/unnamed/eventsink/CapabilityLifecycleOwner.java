package unnamed.eventsink;

/**
 * Named only by MultiEventSink kind 15, which nothing builds: the web chat capability's lifecycle
 * owner, with its logger (primary) and its CapabilityState (tertiary). The members it uses, no
 * body known.
 */
public abstract class CapabilityLifecycleOwner {
    public Object primary;
    public Object tertiary;
}
