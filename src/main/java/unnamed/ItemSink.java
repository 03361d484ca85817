package unnamed;

/**
 * Takes the items a producer hands on, one at a time, with their context.
 */
public interface ItemSink {
    void consume(Object item, ConsumeContext context);
}
