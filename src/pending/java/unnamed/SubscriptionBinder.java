/*
 * Keeps the presenter's listener registered with its controller only while attached: onAttached
 * adds it and onDetached removes it. The scope argument is ignored in both.
 */
package unnamed;

public final class SubscriptionBinder implements LifecycleCallbacks {
    public final TranslationPresenter presenter;

    public SubscriptionBinder(TranslationPresenter translationPresenter) {
        this.presenter = translationPresenter;
    }

    @Override
    public final void onAttached(ScopeOwner coroutineScope) {
        this.presenter.controller.listeners.add(this.presenter.listener);
    }

    @Override
    public final void onDetached(ScopeOwner coroutineScope) {
        this.presenter.controller.listeners.remove(this.presenter.listener);
    }
}
