package unnamed;

/**
 * A binding of the app component built from nine inputs by kind. Each get() builds anew; the
 * component caches it.
 */
public final class NonetFactory implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;
    public final ValueProvider4 fifth;
    public final ValueProvider4 sixth;
    public final ValueProvider4 seventh;
    public final ValueProvider4 eighth;
    public final ValueProvider4 ninth;

    public NonetFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, ValueProvider4 sixth, ValueProvider4 seventh, ValueProvider4 eighth, ValueProvider4 ninth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Kind 2 is the translate controller's online Translator (ThirteenFactory kind 2 takes
            // it where the controller's constructor takes remoteSource; the LLM one, octKind2, comes
            // next). Its first eight inputs are those of the online TranslationDispatcher
            // (TypedProviderFactory kind 3, octKind3) in the same order, the ninth the settings
            // store. The dispatcher's TranslationService is the Translator under other names
            // (cancel/clear, canTranslate/accepts, translate/startTranslation,
            // BatchTranslateRequest/TranslationRequest): it implements both, and is built here over
            // the first eight inputs as TypedProviderFactory type 3 builds it. GUESS: the settings
            // store (ninth) is not read (nothing in the tree shows what the online backend takes it for).
            case 2:
                return TypedProviderFactory.dispatcher(null, first, second, third, fourth, fifth, sixth, seventh, eighth);
            // The other kinds the component asks for: nothing in the app shows their product.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
