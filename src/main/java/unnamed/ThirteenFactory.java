package unnamed;

/**
 * A binding of the app component built from thirteen inputs by kind. Each get() builds anew; the
 * component caches it.
 */
public final class ThirteenFactory implements ValueProvider4 {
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
    public final ValueProvider4 tenth;
    public final ValueProvider4 eleventh;
    public final ValueProvider4 twelfth;
    public final ValueProvider4 thirteenth;

    public ThirteenFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, ValueProvider4 sixth, ValueProvider4 seventh, ValueProvider4 eighth, ValueProvider4 ninth, ValueProvider4 tenth, ValueProvider4 eleventh, ValueProvider4 twelfth, ValueProvider4 thirteenth, byte kind) {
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
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 2:
                // The translate controller: its readers (TranslationFragment, TranslateResultView,
                // QuickTrActivity) cast the binding to TranslateController, and its thirteen inputs
                // are the constructor's thirteen objects in their order (the settings store, the
                // sentence store, the examples store, the suggestion cache, the dictionary, the
                // online and the LLM translator, the search view model, the options, the config
                // loader, the offline presenter and the two sessions). GUESS: the four leading
                // numbers are not in the tree; these are the ones the twelve-input controller
                // binding (ProviderBundleSupplier) passes.
                return new TranslateController(19, 0, 0, 0,
                        (PrefsStore) first.get(),
                        (DictionaryStore) second.get(),
                        (ExampleStore) third.get(),
                        (TranslateCache) fourth.get(),
                        (DictionaryRepository) fifth.get(),
                        (Translator) sixth.get(),
                        (Translator) seventh.get(),
                        (SearchViewModel) eighth.get(),
                        (OptionsStore) ninth.get(),
                        (ConfigLoader) tenth.get(),
                        (OfflineProvider) eleventh.get(),
                        (StartOnceHolder) twelfth.get(),
                        (StartOnceHolder) thirteenth.get());
            // The kinds the component asks for whose product nothing in the app shows are not built
            // here: no reader takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
