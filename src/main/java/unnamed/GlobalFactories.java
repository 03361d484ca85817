package unnamed;

/**
 * Bindings of the app component that take no input, one constant per binding.
 */
public final class GlobalFactories implements ValueProvider4 {
    public static final GlobalFactories MAIN = new GlobalFactories((byte) 0);
    public static final GlobalFactories EXTRA = new GlobalFactories((byte) 1);
    public static final GlobalFactories SPARE = new GlobalFactories((byte) 2);

    public final byte kind;

    private GlobalFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // MAIN: the translate config's parser, which only the config loader (SextFactory kind
            // 19) takes. GUESS: the one parser of a ConfigResult in the tree, built from nothing.
            case 0:
                return new ConfigParser();
            // SPARE: the app's four nullable state cells (StateHolders), read by the translation
            // fragment (globalSpare) and the legacy main screen (TranslateComponent.stateHolders).
            case 2:
                return new StateHolders();
            // EXTRA: the app's CoroutineDispatcher (the translation fragment's OverlayViewModel, the
            // sign-in view-model factories, the widget coordinator and the app starter take it). GUESS:
            // the main dispatcher; the IO one is ConstantFactories.MAIN, and the view model launches its
            // screen state changes on this one.
            case 1:
                return kotlinx.coroutines.Dispatchers.getMain();
            // The bindings whose product nothing in the app shows are not built here: no reader
            // takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
