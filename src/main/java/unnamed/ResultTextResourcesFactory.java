package unnamed;

/**
 * ScreenComponent's list state binding (FactoryDispatcher kind 20): the plural rules loader and the
 * font set make the ResultTextResources.
 */
public final class ResultTextResourcesFactory implements ValueProvider4 {
    public final ValueProvider4 first;
    public final ValueProvider4 second;

    public ResultTextResourcesFactory(ValueProvider4 first, ValueProvider4 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        ValueProvider4 provider = this.second;
        ValueProvider4 provider2 = this.first;
                PluralRulesLoader loader = (PluralRulesLoader) provider2.get();
                FontSet fontSet = (FontSet) provider.get();
                return new ResultTextResources(loader, fontSet);
    }
}
