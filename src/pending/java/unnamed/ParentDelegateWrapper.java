/*
 * Wraps an AppSettings instance as a DelegateBase and keeps it as delegate.
 */
package unnamed;

public final class ParentDelegateWrapper extends DelegateBase {
    public final AppSettings delegate;

    public ParentDelegateWrapper(AppSettings preferences) {
        delegate = preferences;
    }
}
