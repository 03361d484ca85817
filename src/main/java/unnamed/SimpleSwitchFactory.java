package unnamed;

/**
 * A binding of the app component built from one input by kind. Each get() builds anew; the
 * component caches it.
 */
public final class SimpleSwitchFactory implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;

    public SimpleSwitchFactory(ValueProvider4 first, byte kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 12:
                // The app's id provider over the app. GUESS: the About screen's presenter copies
                // this binding's title when the logo is tapped, and the older About screen copies
                // the metrics library's uuid there; the newer code asks AppMetrica for it.
                return new AppUcidProvider((android.content.Context) first.get());
            // The other kinds the component asks for are not built here: no reader takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
