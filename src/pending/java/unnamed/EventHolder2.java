package unnamed;

/**
 * A FilterExpression holding one EventChannel fixed at construction.
 */
public final class EventHolder2 extends FilterExpression {
    public final EventChannel source;

    public EventHolder2(EventChannel source) {
        this.source = source;
    }
}
