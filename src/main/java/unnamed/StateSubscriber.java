package unnamed;

/**
 * What SuspendingTask kind 2 subscribes through: the source whose store's state it collects.
 */
public final class StateSubscriber {
    public final Object source;

    public StateSubscriber(Object source) {
        this.source = source;
    }
}
