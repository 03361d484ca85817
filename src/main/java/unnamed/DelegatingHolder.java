/*
 * Wraps a JsonHolder as a ValueHolder6, keeping it in delegate.
 */
package unnamed;

public final class DelegatingHolder extends ValueHolder6 {
    public final JsonHolder delegate;

    public DelegatingHolder(JsonHolder jsonHolder) {
        super();
        this.delegate = jsonHolder;
    }
}
