package unnamed;

public final class SourceHolder extends ValueHolder6 {
    public final SourceData source;
    /** The voice level meter shown for this source, or null. */
    public LevelMeter meter;

    /**
     * The source is stored as given; null is not rejected here.
     */
    public SourceHolder(SourceData source) {
        this.source = source;
    }
}
