package unnamed;

/**
 * PatchOwner's input-free binding of the cache defaults. FACTORY is the binding, shared.
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class CacheDefaults extends KindedBinding {
    public static final CacheDefaults FACTORY = new CacheDefaults();

    private CacheDefaults() {
        super(null, (byte) -1);
    }
}
