package unnamed;

public final class SourceHolder extends ValueHolder6 {
    public final SourceData source;

    /**
     * The source is stored as given; null is not rejected here.
     */
    public SourceHolder(SourceData source) {
        this.source = source;
    }
}
