package unnamed;

/**
 * PatchOwner's input-free binding of the translator's defaults. FACTORY is the binding, shared.
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class TranslatorDefaults extends KindedBinding {
    public static final TranslatorDefaults FACTORY = new TranslatorDefaults();

    private TranslatorDefaults() {
        super(null, (byte) -1);
    }
}
