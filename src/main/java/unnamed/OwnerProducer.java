package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/** fragment-ktx viewModels()'s owner producer: the owner given ({ this } for a fragment's own models). */
public final class OwnerProducer implements Function0<ViewModelStoreOwner> {
    private final Object owner;
    private final int kind;

    public OwnerProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public OwnerProducer(Object owner, byte kind) {
        this(owner, (int) kind);
    }

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) owner;
    }
}
