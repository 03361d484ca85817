package unnamed;

/**
 * ComponentGraph2's activity state binding (ServiceFactory5 kind 24): the NavigatorProvider over
 * the navigator holder.
 */
public final class NavigatorProviderFactory implements ValueProvider4 {
    public final ValueProvider4 delegate;

    public NavigatorProviderFactory(ValueProvider4 provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        ValueProvider4 provider = this.delegate;
                return new NavigatorProvider((NavigatorHolder)provider.get());
    }
}
