package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of a lazy value, picked by kind: kind 23 loads LocalizedStringResolver's map of
 * key to language to string. The bodies of its kinds are not in the tree, so running one throws.
 */
public final class LazyInitializer implements Function0 {
    public final Object owner;
    public final byte kind;

    public LazyInitializer(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public LazyInitializer(byte kind) {
        this(null, kind);
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("LazyInitializer kind " + kind + " is not built");
    }
}
