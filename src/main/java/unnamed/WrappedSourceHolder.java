/*
 * Holds a single SourceInterface, fixed at construction, as a ValueHolder6.
 */
package unnamed;

public final class WrappedSourceHolder extends ValueHolder6 {
    public final SourceInterface source;

    public WrappedSourceHolder(SourceInterface source) {
        this.source = source;
    }
}
