package unnamed;

/**
 * Base of the adapters bound to one response, kept as their scope.
 */
public abstract class ScopedAdapterBase {
    public final HttpResponse2 scope;

    public ScopedAdapterBase(HttpResponse2 scope) {
        this.scope = scope;
    }
}
