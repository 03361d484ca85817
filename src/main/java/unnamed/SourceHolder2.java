/*
 * ValueHolder6 subtype carrying one SourceDescriptor fixed at construction.
 */
package unnamed;

public final class SourceHolder2 extends ValueHolder6 {
    public SourceHolder2(SourceDescriptor source) {
        this.source = source;
    }
    public final SourceDescriptor source;
}
