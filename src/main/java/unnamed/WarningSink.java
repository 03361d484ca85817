package unnamed;

/**
 * Named only by ColorResolver.padString, which nothing calls: where evaluation warnings go;
 * reporter is the ErrorCollector that records them.
 */
public final class WarningSink {
    public final Object reporter;

    public WarningSink(Object reporter) {
        this.reporter = reporter;
    }
}
