package unnamed.modext;

/**
 * Named only by ModifierExtensions.DEFAULT_PROVIDER, which nothing reads (library code merged in: kind 0
 * of a merged class, made from its default factory): no member used.
 */
public final class ProvidedLocal {
    public final Object defaultFactory;
    public final byte kind;

    public ProvidedLocal(Object defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }
}
