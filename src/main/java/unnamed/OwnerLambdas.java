package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/**
 * fragment-ktx viewModels()'s owner lambdas (R8-merged): kind 10 is the owner producer
 * (OwnerProducer, target is the fragment), kind 11 the body of lazy(NONE) { ownerProducer() }
 * (ParentOwnerProducer, target is the producer).
 */
public final class OwnerLambdas implements Function0<ViewModelStoreOwner> {
    private final Function0<ViewModelStoreOwner> delegate;

    public OwnerLambdas(Object target, byte kind) {
        if (kind == 10) {
            delegate = new OwnerProducer(target, kind);
        } else if (kind == 11) {
            delegate = new ParentOwnerProducer((Function0<?>) target, kind);
        } else {
            throw new IllegalStateException("OwnerLambdas kind " + kind);
        }
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return delegate.invoke();
    }
}
