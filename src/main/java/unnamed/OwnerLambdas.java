package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/**
 * fragment-ktx viewModels()'s owner lambdas (R8-merged): kind 10 is the owner producer
 * ({ this }: target is the fragment), kind 11 the body of lazy(NONE) { ownerProducer() } (target
 * is the producer).
 */
public final class OwnerLambdas implements Function0<ViewModelStoreOwner> {
    private final Object target;
    private final int kind;

    public OwnerLambdas(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        switch (kind) {
            case 10:
                return (ViewModelStoreOwner) target;
            case 11:
                return (ViewModelStoreOwner) ((Function0<?>) target).invoke();
            default:
                throw new IllegalStateException("OwnerLambdas kind " + kind);
        }
    }
}
