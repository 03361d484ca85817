package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * fragment-ktx viewModels()'s store and extras producers of a lazily found owner (R8-merged
 * lambdas): even kinds give the owner's view-model store, odd kinds its default creation extras
 * (empty when it has none); ViewModelOwnerLambda does the work.
 */
public final class LazyOwnerProducer implements Function0<Object> {
    private final ViewModelOwnerLambda producer;

    public LazyOwnerProducer(Lazy<?> owner, int kind) {
        this.producer = new ViewModelOwnerLambda(owner, (byte) (kind % 2));
    }

    public LazyOwnerProducer(Lazy<?> owner, byte kind) {
        this(owner, (int) kind);
    }

    @Override
    public Object invoke() {
        return this.producer.invoke();
    }
}
