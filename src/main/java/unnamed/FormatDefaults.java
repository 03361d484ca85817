package unnamed;

/**
 * PatchOwner's input-free binding of the format defaults. FACTORY is the binding, shared.
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class FormatDefaults extends KindedBinding {
    public static final FormatDefaults FACTORY = new FormatDefaults();

    private FormatDefaults() {
        super(null, (byte) -1);
    }
}
