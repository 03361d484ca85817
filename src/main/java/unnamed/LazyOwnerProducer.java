package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * fragment-ktx viewModels()'s store and extras producers of a lazily found owner (R8-merged
 * lambdas): even kinds give the owner's view-model store, odd kinds its default creation extras
 * (empty when it has none).
 */
public final class LazyOwnerProducer implements Function0<Object> {
    private final Lazy<?> owner;
    private final int kind;

    public LazyOwnerProducer(Lazy<?> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public LazyOwnerProducer(Lazy<?> owner, byte kind) {
        this(owner, (int) kind);
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        if (kind % 2 == 0) {
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
