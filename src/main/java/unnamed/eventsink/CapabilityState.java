package unnamed.eventsink;

/**
 * Named only by MultiEventSink kind 15, which nothing builds: the capability's current
 * ActivityState (state) and its listeners (a CopyOnWriteArraySet), told of each real change.
 * unnamed.CapabilityState is another meaning. The members it uses, no body known.
 */
public abstract class CapabilityState {
    public Object state;
    public Object listeners;
}
