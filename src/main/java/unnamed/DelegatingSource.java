/*
 * BaseSource subclass that keeps one Source, fixed when it is constructed.
 */
package unnamed;

public final class DelegatingSource extends BaseSource {
    public final Source source;

    public DelegatingSource(Source source) {
        this.source = source;
    }
}
