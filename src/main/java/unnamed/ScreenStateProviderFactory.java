package unnamed;

/**
 * ScreenComponent's item model binding (FactoryDispatcher kind 8): the screen's activity and the
 * graph's ViewModel factory make the provider of the screen's shared state.
 */
public final class ScreenStateProviderFactory implements ValueProvider4 {
    public final ValueProvider4 first;
    public final ValueProvider4 second;

    public ScreenStateProviderFactory(ValueProvider4 first, ValueProvider4 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        ValueProvider4 provider = this.second;
        ValueProvider4 provider2 = this.first;
                androidx.lifecycle.ViewModelStoreOwner p = (androidx.lifecycle.ViewModelStoreOwner) provider2.get();
                androidx.lifecycle.ViewModelProvider.Factory factory = (androidx.lifecycle.ViewModelProvider.Factory) provider.get();
                return new ScreenStateProvider(p, factory);
    }
}
