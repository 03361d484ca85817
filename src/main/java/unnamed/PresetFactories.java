package unnamed;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class PresetFactories implements ValueProvider4 {
    public static final PresetFactories MAIN = new PresetFactories((byte) 0);
    public static final PresetFactories EXTRA = new PresetFactories((byte) 1);
    public static final PresetFactories SPARE = new PresetFactories((byte) 2);

    public final byte kind;

    private PresetFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // MAIN: the translate service's address. Online translations post to it
            // (TypedProviderFactory kinds 2 and 3 hand it on as the dispatcher's serviceUrl, which
            // OnlineTranslationCall requests, beside the "srv" key, StaticFactories.SPARE); the
            // config loader (SextFactory kind 19) and the dictionary lookups take it too. It is the
            // tree's own tr.json/translate address (TranslateProvider, with its setting).
            case 0:
                return ru.yandex.translate.api.providers.TranslateProvider.getTranslateUrl();
            // EXTRA: the data source of the string resolver (ConfiguredFactory kind 5), typed
            // TextPasteEnum (the first commit's TranslationSource). The resolver only
            // keeps it (its lazy map's loader, LazyInitializer kind 23, is not in the tree) and nothing
            // shows which value it is. GUESS: none (null), so that the resolver and the widget
            // coordinator over it can be built; a reader that shows the value replaces this.
            case 1:
                return null;
            // The other bindings: no reader takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
