package unnamed;

/**
 * A binding built from eight inputs by kind. The app component's name for TypedProviderFactory: the same kinds,
 * and get() returns what TypedProviderFactory builds for the kind: kind 4 the CachedTextTranslator (the
 * translate controller's DictionaryRepository), kinds 2 and 3 the LLM and the online dispatcher, which
 * wait in TypedProviderFactoryRest.
 */
public final class OctFactory implements ValueProvider4 {
    public final TypedProviderFactory factory;

    public OctFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, ValueProvider4 sixth, ValueProvider4 seventh, ValueProvider4 eighth, byte kind) {
        this.factory = new TypedProviderFactory(first, second, third, fourth, fifth, sixth, seventh, eighth, kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
