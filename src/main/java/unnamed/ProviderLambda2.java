package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProviderLambda2 extends Lambda implements Function0 {
    public final byte kind;
    public final ValueProvider4 provider;

    public ProviderLambda2(ValueProvider4 provider, byte switchGroup) {
        super(0);
        this.kind = switchGroup;
        this.provider = provider;
    }

    /**
     * Kind 0 returns the provider's value. Any other kind returns a Lazy over a new kind 0
     * lambda on the same provider.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.provider.get();
            default:
                return LazyKt.lazy(new ProviderLambda2(this.provider, (byte) 0));
        }
    }
}
