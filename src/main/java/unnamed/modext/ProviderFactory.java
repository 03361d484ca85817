package unnamed.modext;

import kotlin.jvm.functions.Function0;

/**
 * Named only by ModifierExtensions.DEFAULT_PROVIDER, which nothing reads: the default factory (kind 6) it
 * is made from; no body known. (unnamed.ProviderFactory is another class.)
 */
public final class ProviderFactory implements Function0 {
    public final byte kind;

    public ProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ProviderFactory kind " + kind + " (ModifierExtensions): no body known");
    }
}
