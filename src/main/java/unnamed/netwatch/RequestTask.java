package unnamed.netwatch;

/**
 * Named only by MultiEventSink kind 10, built only by TranslateSuspendLambda state 14, which nothing
 * builds: the watcher whose connection hears each change of network availability. The member it
 * uses, no body. unnamed.RequestTask (one HTTP call) is another class.
 */
public abstract class RequestTask {
    public NetworkConnection connection;
}
