/*
 * Immutable holder for a single SourceCallback passed in at construction.
 */
package unnamed;

public final class SourceHolder3 {
    public final SourceCallback source;

    public SourceHolder3(SourceCallback source) {
        this.source = source;
    }
}
