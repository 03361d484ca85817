package unnamed;

import ru.yandex.translate.core.TranslateApp;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class CommonFactories implements ValueProvider4 {
    public static final CommonFactories MAIN = new CommonFactories((byte) 0);
    public static final CommonFactories EXTRA = new CommonFactories((byte) 1);
    public static final CommonFactories SPARE = new CommonFactories((byte) 2);

    public final byte kind;

    private CommonFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ExperimentFlags();
            case 1:
                // The prefix of the online translators' request ids (MappedFactory kind 27, the
                // RequestIdGenerator: "prefix-7-0"); the dictionary lookups take it too.
                // GUESS: the process's session id (TranslateApp.sessionId), which the web page
                // translation hands to the same tr.json/translate service (TranslateWebViewClient).
                return TranslateApp.sessionId;
            // The bindings whose product nothing in the app shows are not built here: no
            // reader takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
