package unnamed;

/**
 * A binding built from seven inputs by kind. The app component's name for DelegatingProvider: the same
 * kinds, and get() returns what DelegatingProvider builds for the kind. Its inputs fit those kinds slot
 * by slot: kinds 5 and 6 take the Locks, the RepositoryHolder (tripleKind5), three strings and the
 * Consumer, kind 6 the ConfigLoader (sextKind19) last, as TypedProviderFactory kind 4 (octKind4) takes
 * them; kind 8 takes the settings store (ActivityHolder) first. Kind 5 gives the DictionaryStore and
 * kind 6 the TranslateCache that the translate controller (thirteenKind2) is given in those places.
 */
public final class SeptFactory implements ValueProvider4 {
    public final DelegatingProvider factory;

    public SeptFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, ValueProvider4 sixth, ValueProvider4 seventh, byte kind) {
        this.factory = new DelegatingProvider(first, second, third, fourth, fifth, sixth, seventh, kind);
    }

    @Override
    public final Object get() {
        return factory.get();
    }
}
