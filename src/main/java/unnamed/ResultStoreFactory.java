package unnamed;

import javax.inject.Provider;

/**
 * ScreenComponent's item state binding (FactoryDispatcher kind 19): the screen's activity and the
 * provider of its shared state (ScreenStateProviderFactory's product) make the ResultStore.
 */
public final class ResultStoreFactory implements ValueProvider4 {
    public final ValueProvider4 first;
    public final ValueProvider4 second;

    public ResultStoreFactory(ValueProvider4 first, ValueProvider4 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        ValueProvider4 provider = this.second;
        ValueProvider4 provider2 = this.first;
                Object p = provider2.get();
                Provider contentEval = (Provider) provider.get();
                return new ResultStore(p, contentEval);
    }
}
