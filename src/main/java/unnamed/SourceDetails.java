package unnamed;

/**
 * What is known about a text's source.
 */
public final class SourceDetails {
    public final SourceReference source;

    public SourceDetails(SourceReference source) {
        this.source = source;
    }
}
