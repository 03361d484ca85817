package unnamed.dualbus;

/**
 * Named only by DualEventBus, which nothing builds: the two buses it holds and the post its flush
 * makes, no body known. Not unnamed.EventChannel's other meanings (the ping monitor's channel).
 */
public final class EventChannel {
    public final void post(Object event) {
        throw new UnsupportedOperationException("DualEventBus's bus (DualEventBus is built by nothing): post has no body in the tree");
    }
}
