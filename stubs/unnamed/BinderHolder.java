// Stand-in for the ads SDK's holder of a view's data binder (the multi-banner pager's binder; SDK internals).
package unnamed;

public final class BinderHolder {
    public final DataViewBinder binder;

    public BinderHolder(DataViewBinder binder) {
        this.binder = binder;
    }
}
