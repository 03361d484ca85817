package unnamed;

/**
 * Holds one ResultConsumer2, set once at construction.
 */
public final class SourceHolder4 {
    public final ResultConsumer2 source;

    public SourceHolder4(ResultConsumer2 source) {
        this.source = source;
    }
}
