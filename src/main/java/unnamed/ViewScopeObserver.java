package unnamed;

/** Observes a view scope (binding 12 of TypedProvider). */
public final class ViewScopeObserver {
    public final ViewScope scope;

    public ViewScopeObserver(ViewScope scope) {
        this.scope = scope;
    }
}
