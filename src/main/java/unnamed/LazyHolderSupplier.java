package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Store and extras producers of a lazily found owner: kind 24 gives the owner's view-model store,
 * kind 25 its default creation extras; ViewModelOwnerLambda (its kinds 0/1) does the work.
 */
public final class LazyHolderSupplier implements Function0 {
    public final Lazy owner;
    public final byte kind;
    private final ViewModelOwnerLambda producer;

    public LazyHolderSupplier(Lazy owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
        this.producer = new ViewModelOwnerLambda(owner, (byte) (kind - 24));
    }

    @Override
    public final Object invoke() {
        if (this.kind != 24 && this.kind != 25) {
            throw new IllegalStateException("LazyHolderSupplier has no kind " + this.kind);
        }
        return this.producer.invoke();
    }
}
