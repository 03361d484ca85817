package unnamed;

/** Controls what runs within a view scope (binding 10 of TypedProvider). */
public final class ViewScopeController {
    public final ViewScope scope;

    public ViewScopeController(ViewScope scope) {
        this.scope = scope;
    }
}
