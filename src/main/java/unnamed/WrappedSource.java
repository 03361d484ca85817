/*
 * ValueHolder6 subtype that carries a single ContentSource.
 */
package unnamed;

public final class WrappedSource extends ValueHolder6 {
    public final ContentSource source;

    public WrappedSource(ContentSource contentSource) {
        super();
        this.source = contentSource;
    }
}
