/*
 * AbstractSource subclass that keeps the SourceEntry given to its constructor in the public field
 * source.
 */
package unnamed;

public final class SourceHolder7 extends AbstractSource {
    public final SourceEntry source;

    public SourceHolder7(SourceEntry sourceEntry) {
        this.source = sourceEntry;
    }
}
