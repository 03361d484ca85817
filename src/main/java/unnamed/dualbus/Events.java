package unnamed.dualbus;

/** Named only by DualEventBus, which nothing builds: the flush event its flush posts. */
public enum Events {
    FLUSH
}
